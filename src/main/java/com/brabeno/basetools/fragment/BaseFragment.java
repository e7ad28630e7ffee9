/*
 * Fragment counterpart of the activity base. It has the same toast, launch, text, tag, empty-text
 * and login helpers. It adds a findViewById lookup over fragmentView and does fragment switching
 * through the child fragment manager, tracking the shown fragment in currentFragment.
 */
package com.brabeno.basetools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class BaseFragment extends BaseLogFragment{

    /**
     * Set from getActivity in onActivityCreated, so it is null before that callback runs.
     */
    public FragmentActivity mContext;
    /**
     * Root view searched by findViewById. It must be set before lookups, or they return null.
     */
    protected View fragmentView;
    private Fragment currentFragment = null;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    //-----------------------------------------------------
    //公共方法
    //-----------------------------------------------------
    /**
     * 显示提示信息
     * @param msg 信息内容
     */
    public void showToast(String msg){
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }
    /**
     * 简化跳转代码
     * @param c 跳转页面
     */
    public void startTo(Class c){
        startActivity(new Intent(getActivity(),c));
    }
    /**
     * 返回String 文本信息
     * @param tv 文本控件
     */
    public String getText(TextView tv) {
        return  tv.getText().toString().trim();
    }
    /**
     * 返回String 标记信息
     * @param view 控件
     */
    public String getTag(View view) {
        return  view.getTag().toString().trim();
    }
    /**
     * findViewById
     * @param Id
     */
    protected View findViewById(int Id){
        View view=null;
        // If fragmentView is null, the NullPointerException is caught and printed, and null is
        // returned. Callers must check the result.
        try{
            view=fragmentView.findViewById(Id);
        }catch(Exception e){
            e.printStackTrace();

        }
        return view;
    }

    /**
     * 判断文本信息是否为空
     * @param text 文本控件
     */
    protected boolean isNull(TextView text) {
        // A null view, or text that is empty after trimming, counts as empty.
        return (text == null ? true : isNull(getText(text)));
    }

    /**
     * 判断文本信息是否为空
     * @param text String 信息
     */
    protected boolean isNull(String text) {
        return (TextUtils.isEmpty(text));
    }

    /**
     * 获得当前Fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * 显示selectFragment(替换当前的Fragment)的方法
     *
     * @param frameLayoutId
     *            Fragment 容器的Id
     * @param fragment
     *            要显示的Fragment
     */
    public void showFragment(int frameLayoutId, Fragment fragment) {
        // Does nothing for a null fragment, or for one that is already added and visible.
        if (fragment != null && (!fragment.isAdded() || fragment.isHidden())) {
            // The child manager places fragments inside this fragment's own view, so frameLayoutId
            // must be a container in that view.
            FragmentManager fragmentManager =getChildFragmentManager();
            FragmentTransaction transation = fragmentManager
                    .beginTransaction();

            // The previous fragment is hidden rather than removed, so it keeps its state. Example:
            // with A visible, showing a new B hides A and adds B. Showing A again hides B and
            // shows A.
            if (currentFragment != null && currentFragment.isAdded()) {
                transation.hide(currentFragment);
            }
            if (!fragment.isAdded()) {
                transation.add(frameLayoutId, fragment);
                transation.commit();
            } else {
                transation.show(fragment);
                transation.commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment
     *            要隐藏的Fragment
     */
    public void hideFragment(Fragment fragment) {

        // Only an added, visible fragment is hidden. currentFragment stays unchanged.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transation = fragmentManager
                    .beginTransaction();
            transation.hide(fragment);
            transation.commit();
        }

    }
    /**
     * 用户没有登录
     *
     */
    public boolean userIsLogin() {
        // This class always returns false; subclasses must override it for a real check.
        return false;
    }
    /**
     * 用户没有登录
     * @param startToLogin 登录操作
     */
    public boolean userIsLogin(boolean startToLogin) {
        return false;
    }
}
