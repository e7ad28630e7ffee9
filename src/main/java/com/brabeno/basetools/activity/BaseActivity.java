/*
 * Base activity giving shared helpers for toasts, launching activities by class, reading trimmed
 * view text and tags, reading Intent extras with fixed defaults, and switching fragments in one
 * container. showFragment records the fragment it displays so the next call can hide it.
 */
package com.brabeno.basetools.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class BaseActivity extends BaseLogActivity {
    public Activity mContext;
    /**
     * Last fragment shown through showFragment. hideFragment does not clear it, so it may point to
     * a fragment that is hidden.
     */
    private Fragment currentFragment = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    //-----------------------------------------------------
    //公共方法
    //-----------------------------------------------------
    /**
     * 显示提示信息
     * @param msg 信息内容
     */
    public void showToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }
    /**
     * 简化跳转代码
     * @param c 跳转页面
     */
    public void startTo(Class c){
        startActivity(new Intent(this,c));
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
        // A view with no tag gives null here, and calling toString on it throws
        // NullPointerException.
        return  view.getTag().toString().trim();
    }
    /**
     * 通过key获得String值
     * @param key String参数
     */
    public String getString(String key) {
        return getIntent().getStringExtra(key);
    }
    /**
     * 通过key获得int值
     * @param key int参数
     */
    public int getInt(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from an absent extra.
        return getIntent().getIntExtra(key,0);
    }
    /**
     * 通过key获得boolean值
     * @param key 参数
     */
    public boolean getBoolean(String key) {
        return getIntent().getBooleanExtra(key, false);
    }
    /**
     * 判断文本信息是否为空
     * @param text 文本控件
     */
    protected boolean isNull(TextView text) {
        // A null view counts as empty. Otherwise the trimmed text is tested, so text of only
        // spaces also counts as empty.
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
        // Acts only when the fragment is new or hidden. Asking to show the fragment that is
        // already visible does nothing.
        if (fragment != null && (!fragment.isAdded() || fragment.isHidden())) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transation = fragmentManager
                    .beginTransaction();

            // The previous fragment is hidden rather than removed, so it keeps its state and can
            // be shown again without being recreated.
            if (currentFragment != null && currentFragment.isAdded()) {
                transation.hide(currentFragment);
            }
            // Example: with A visible, showFragment(id, B) for a new B hides A and adds B. A later
            // showFragment(id, A) hides B and shows A again, since A is still added.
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

        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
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
        // This class always returns false; a subclass must override it to report a real login
        // state.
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
