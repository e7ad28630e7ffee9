/*
 * Robolectric tests open LoginActivity with an empty intent before each case and drive it through
 * its views. The code form takes the code the test server issued, and the account form is checked
 * against seeded member 1. The WeChat and QQ entries must leave the user signed out. Success is
 * read from AppData's user and from whether the activity finishes.
 */
package com.company.project.tabuser;

import android.content.Intent;
import android.view.View;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.LoginActivity;
import com.company.project.tabuser.view.UserRegistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U2: log in with phone and code, or with name and password (LoginActivity); third-party sign-in is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends UserTestSupport {

    private LoginActivity activity;

    /** Opened as MyBaseActivity.userIsLogin(true) opens it: no extras. */
    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    @Test
    public void logsInWithPhoneAndIssuedCode() throws Exception {
        click(activity, R.id.message_load);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_account_load).getVisibility());
        type(activity, R.id.et_login_phone, "13900000041");
        click(activity, R.id.tv_login_getcode);
        // The server records each issued code under its phone in codes, so the test waits for the
        // entry and types it back.
        await(() -> server.store().codes.containsKey("13900000041"));
        type(activity, R.id.et_login_code, server.store().codes.get("13900000041"));
        click(activity, R.id.bt_login);
        // Sign-in completes asynchronously, and the activity is finishing once AppData holds the
        // user.
        await(() -> AppData.getInstance().getUser() != null);

        assertEquals("13900000041", AppData.getInstance().getUser().phone);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountFormChecksNameAndPasswordOnTheServer() throws Exception {
        click(activity, R.id.bt_login);
        // An empty name is refused with a toast at once, before anything is sent.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_login_coount, "tester01");
        type(activity, R.id.et_login_password, "wrong1");
        click(activity, R.id.bt_login);
        // The wrong password has to reach the server, so the error toast is awaited rather than
        // read at once.
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.et_login_password, "test1234");
        click(activity, R.id.bt_login);
        await(() -> AppData.getInstance().getUser() != null);
        // Seeded member 1 signs in as tester01 with test1234.
        assertEquals("1", AppData.getInstance().getUserId());
    }

    @Test
    public void thirdPartySignInIsRefusedAndRegisterOpensTheForm() {
        click(activity, R.id.ll_weixin);
        click(activity, R.id.ll_qq);
        assertNull(AppData.getInstance().getUser());
        assertFalse(activity.isFinishing());
        // Neither tap may start any activity or finish the screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.new_regist);
        // The register link starts UserRegistActivity and also finishes the login screen.
        assertEquals(UserRegistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
