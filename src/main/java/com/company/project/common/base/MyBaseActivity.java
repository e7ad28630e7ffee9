/*
 * Activity base that wires the title bar whenever the content view changes, answers login checks
 * from AppData, and can open LoginActivity for a result. onActivityResult turns a signed-in return
 * from that page into reloginToRefreshData. It also provides share-result toasts through
 * umShareListener, a date dialog seeded from a TextView, and keyboard hiding.
 */
package com.company.project.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.tabuser.view.LoginActivity;
import com.company.project.common.view.dialog.DatePickerDialog;
import com.brabeno.basetools.activity.BaseActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * App 的 Activity 基类: 标题栏 (ab_back 返回, ab_title 标题)、登录判断、常用小工具。
 */
public class MyBaseActivity extends BaseActivity {

    /**
     * userIsLogin(true) 打开登录页用的请求码
     */
    private static final int REQUEST_LOGIN = 9100;

    /**
     * 分享结果提示
     */
    protected UMShareListener umShareListener = new UMShareListener() {
        // Nothing is shown when sharing starts; only the three outcomes below show a toast.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(MyBaseActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(MyBaseActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(MyBaseActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 布局里有 ab_back 时点击它调用 onBackClick (子类用 ButterKnife 另设监听时以子类为准)
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs each time the content view changes, so the listener is bound once the layout
        // holding ab_back exists; layouts without ab_back are skipped.
        View back = findViewById(R.id.ab_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick(v);
                }
            });
        }
    }

    /**
     * 标题栏返回键, 默认关闭页面
     */
    protected void onBackClick(View v) {
        finish();
    }

    /**
     * 设置标题栏 ab_title 的文字
     */
    public void setTitle(String title) {
        // A String argument binds to this overload rather than Activity.setTitle(CharSequence), so
        // only the ab_title view changes, not the window title.
        TextView tv = (TextView) findViewById(R.id.ab_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    /**
     * 当前用户 id, 未登录为 ""
     */
    public String getUserId_2() {
        // Reads through AppData on each call, so the result reflects a login or logout
        // immediately.
        return AppData.getInstance().getUserId();
    }

    @Override
    public boolean userIsLogin() {
        return AppData.getInstance().getUser() != null;
    }

    /**
     * @param startToLogin 未登录时是否打开登录页; 登录回来后调用 reloginToRefreshData
     */
    @Override
    public boolean userIsLogin(boolean startToLogin) {
        boolean login = userIsLogin();
        if (!login && startToLogin) {
            // Returns false at once; the outcome of the login arrives later through
            // onActivityResult.
            startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
        }
        return login;
    }

    /**
     * 从登录页登录成功回来后调用, 子类在这里用新的用户 id 重新加载数据
     */
    public void reloginToRefreshData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the login state rather than resultCode, so any return from the login page while
        // signed in triggers the refresh.
        if (requestCode == REQUEST_LOGIN && userIsLogin()) {
            reloginToRefreshData();
        }
    }

    /**
     * 日期选择框, 初始日期取 tv 的文字 (yyyy-MM-dd, 无效时为今天)
     */
    public void showDateDialog(TextView tv, DatePickerDialog.IOnClick onClick) {
        DatePickerDialog dialog = new DatePickerDialog(this, getText(tv));
        dialog.setOnClick(onClick);
        dialog.show();
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(token, 0);
    }
}
