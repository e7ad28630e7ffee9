/*
 * Robolectric tests open UserRegistActivity signed out, with an explicit intent and no extras, and
 * fill its form through fill. They check both the server's replies and the checks made before
 * sending. fill asks the test server for a code and types it back with a suffix: an empty suffix
 * gives the right code, and any other suffix gives a wrong one. Success is read from AppData's
 * user and from the stored password, which must equal CryptionUtil.des3 of the typed one.
 */
package com.company.project.tabuser;

import android.content.Intent;
import android.webkit.WebView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.security.CryptionUtil;
import com.company.project.tabuser.view.RulesActivity;
import com.company.project.tabuser.view.UserRegistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U2: register with phone and code (UserRegistActivity), the agreement (RulesActivity), and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest extends UserTestSupport {

    private UserRegistActivity activity;

    @Before
    public void open() {
        // Logging out first keeps a user left by another test from satisfying the signed-in
        // checks.
        AppData.getInstance().logoutClearData();
        // LoginActivity's new_regist opens it with UserRegistActivity.Go(activity): no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegistActivity.class);
        activity = Robolectric.buildActivity(UserRegistActivity.class, intent).setup().get();
    }

    /** Fills the form after asking for a code for the phone; the code typed is the issued one plus suffix. */
    private void fill(String userName, String phone, String codeSuffix) throws Exception {
        type(activity, R.id.etUsername, userName);
        type(activity, R.id.etPhone, phone);
        click(activity, R.id.tvGetCode);
        await(() -> server.store().codes.containsKey(phone) && !activity.findViewById(R.id.tvGetCode).isEnabled());
        type(activity, R.id.etCode, server.store().codes.get(phone) + codeSuffix);
        type(activity, R.id.etPass, "abc12345");
        type(activity, R.id.etPassConfirm, "abc12345");
    }

    @Test
    public void registersAndSignsInWithTheDes3Password() throws Exception {
        fill("newuser01", "13900000021", "");
        click(activity, R.id.btnRegister);
        await(() -> AppData.getInstance().getUser() != null);

        assertEquals("newuser01", AppData.getInstance().getUserName());
        // The stored password equals the des3 form of the typed one, not the plain text.
        assertEquals(CryptionUtil.des3("abc12345"), member(AppData.getInstance().getUserId()).get("password"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementOpensTheRulesFromTheServer() throws Exception {
        click(activity, R.id.llRules);
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = rules.findViewById(R.id.webview);
        // The agreement text is loaded as data rather than a URL, so the test reads the WebView's
        // last loadDataWithBaseURL call.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎注册"));
    }

    @Test
    public void serverRefusesAWrongCodeAndAPhoneRegisteredBefore() throws Exception {
        fill("newuser02", "13900000022", "9");
        click(activity, R.id.btnRegister);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The same form is refilled. 13800000001 belongs to a seeded member, so the server refuses
        // it even with the right code.
        fill("newuser03", "13800000001", "");
        click(activity, R.id.btnRegister);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppData.getInstance().getUser());
    }

    @Test
    public void formIsCheckedBeforeAnythingIsSent() {
        type(activity, R.id.etUsername, "ab");
        click(activity, R.id.btnRegister);
        assertEquals("请输入6-16位字母或数字", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.ivCheck);
        // ivCheck starts checked and this tap unchecks it. The agreement toast appears although
        // the name is still too short, which shows the agreement is checked first.
        click(activity, R.id.btnRegister);
        assertEquals("请先阅读用户协议并同意", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
