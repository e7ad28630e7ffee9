/*
 * Looks up a fragment for a tab position in a static SparseArrayCompat shared by every caller in
 * the process. On a cache hit it returns the stored fragment. On a miss it stores whatever the
 * position switch produced under that position and returns the stored value.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.fragmentfactory;

import android.support.v4.util.SparseArrayCompat;

import com.company.project.common.base.MyBaseFragment;

/**
 * 栏目详情订阅专栏工厂
 */
public class SubscribColumnFragmnetFactory {

    private SubscribColumnFragmnetFactory() {

    }

    /**
     * Package-visible and static, so entries outlive any single screen and are shared by every
     * caller.
     */
    static SparseArrayCompat<MyBaseFragment> cacheFragmentMap = new SparseArrayCompat<>();

    /**
     * Tab positions that the switch in getFragment matches on.
     */
    private static final int DAY_WATCH = 0;
    private static final int SUCCESSION_LISTEN = 1;


    public static MyBaseFragment getFragment(int position) {
        MyBaseFragment baseFragment = null;
        MyBaseFragment tempFragment = cacheFragmentMap.get(position);
        if (tempFragment != null) {
            baseFragment = tempFragment;
        } else {
            switch (position) {
                case DAY_WATCH:
                    break;
                case SUCCESSION_LISTEN:
                    break;

            }
            cacheFragmentMap.put(position, baseFragment);
            baseFragment = cacheFragmentMap.get(position);
        }
        return baseFragment;
    }

}
