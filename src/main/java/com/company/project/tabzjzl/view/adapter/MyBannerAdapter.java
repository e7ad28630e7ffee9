/*
 * Pages a list of ready-made ImageViews in a ViewPager that seems endless when there is more than
 * one image. Large positions are wrapped back onto the list, and each ImageView is moved into the
 * pager when its page is needed.
 */
package com.company.project.tabzjzl.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class MyBannerAdapter extends PagerAdapter {
    private List<ImageView> mListDatas;
    private Context mContext;

    public MyBannerAdapter(List<ImageView> listDatas, Context context) {
        mListDatas = listDatas;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 pages, a single image gives 1 page with no looping, and two or more
        // images give Integer.MAX_VALUE pages so the user can keep swiping.
        return mListDatas != null ? mListDatas.size() > 1 ? Integer.MAX_VALUE : mListDatas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Positions wrap onto the list; with 3 images, position 7 maps to index 1.
        final int index = position % mListDatas.size();

        // One ImageView serves many positions, and a view can have only one parent, so it is
        // detached from its current parent before it is added again.
        if (mListDatas.get(index).getParent() != null) {
            ((ViewGroup) mListDatas.get(index).getParent()).removeView(mListDatas.get(index));
        }

        try {
            ((ViewPager) container).addView(mListDatas.get(index), 0);
        } catch (Exception e) {
        }

        return mListDatas.get(index);
    }

    /**
     * Nothing is removed here; a page view stays attached until the detach step in instantiateItem
     * moves it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
