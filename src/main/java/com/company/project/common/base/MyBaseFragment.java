/*
 * Base fragment that adds a title setter, login checks backed by AppData, and a two-button confirm
 * dialog. userIsLogin(true) opens LoginActivity for a result. When that result returns,
 * onActivityResult calls reloginToRefreshData if a user is now present, which gives subclasses one
 * hook for reloading.
 */
package com.company.project.common.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.tabuser.view.LoginActivity;
import com.brabeno.basetools.fragment.BaseFragment;

/**
 * App 的 Fragment 基类: 标题、登录判断、确认框。
 */
public class MyBaseFragment extends BaseFragment {

    /**
     * Request code that ties the login page result back to this fragment.
     */
    private static final int REQUEST_LOGIN = 9100;

    /**
     * 设置 fragmentView 里 ab_title 的文字
     */
    public void setTitle(String title) {
        TextView tv = (TextView) findViewById(R.id.ab_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    /**
     * 当前用户 id, 未登录为 ""
     */
    public String getUserId() {
        return AppData.getInstance().getUserId();
    }

    @Override
    public boolean userIsLogin() {
        // Logged in means AppData holds a user object; the user id is not checked.
        return AppData.getInstance().getUser() != null;
    }

    /**
     * @param startToLogin 未登录时是否打开登录页; 登录回来后调用 reloginToRefreshData
     */
    @Override
    public boolean userIsLogin(boolean startToLogin) {
        boolean login = userIsLogin();
        if (!login && startToLogin) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
        }
        return login;
    }

    /**
     * 从登录页登录成功回来后调用, 子类在这里重新加载数据
     */
    public void reloginToRefreshData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read. The refresh runs whenever a user is present after the login
        // page closes, and does not run if the user left without logging in.
        if (requestCode == REQUEST_LOGIN && userIsLogin()) {
            reloginToRefreshData();
        }
    }

    /**
     * 退出登录, 清除用户数据
     */
    public void logout() {
        AppData.getInstance().logoutClearData();
    }

    /**
     * 确认框, 点确定时回调 onOkClick
     */
    public void showSimpleDialog(String msg, final IOKClick okClick) {
        // Cancel passes no listener, so it only closes the dialog and never calls back.
        new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        okClick.onOkClick();
                    }
                })
                .show();
    }

    public interface IOKClick {
        void onOkClick();
    }
}
