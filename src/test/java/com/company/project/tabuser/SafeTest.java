/*
 * Robolectric tests drive the safety screen and the password and phone screens it starts. Each
 * test creates a fresh member with newMember, so changes never touch the seeded ones. Screens are
 * chained through openNext, which pops the next started intent, checks its class and builds that
 * activity from it. Codes come from the test server's codes map via code. Each outcome is checked
 * in the stored member row, where passwords are kept as CryptionUtil.des3 of the plain text, or in
 * the latest toast.
 */
package com.company.project.tabuser;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.security.CryptionUtil;
import com.company.project.tabuser.view.safe.view.CompliteUpdataPhoneActivity;
import com.company.project.tabuser.view.safe.view.FeedbackAndSafeActivity;
import com.company.project.tabuser.view.safe.view.ForgetPasswordActivity;
import com.company.project.tabuser.view.safe.view.ModifyPasswordActivity;
import com.company.project.tabuser.view.safe.view.SetPasswordActivity;
import com.company.project.tabuser.view.safe.view.UpdataPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U5: safety (FeedbackAndSafeActivity): change, set and reset the password, change the phone, third-party accounts. */
@RunWith(RobolectricTestRunner.class)
public class SafeTest extends UserTestSupport {

    /** Opened from the me tab with a plain intent, for the signed-in member. */
    private static FeedbackAndSafeActivity openSafe(String memberId) {
        // signIn runs before the build, so the screen opens for this member.
        signIn(memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackAndSafeActivity.class);
        return Robolectric.buildActivity(FeedbackAndSafeActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Asks for a code on the screen and types in what the server issued for the phone. */
    private static void code(Activity screen, int getCode, int field, String phone) throws Exception {
        click(screen, getCode);
        // Typing waits until the server has issued a code for this phone.
        await(() -> server.store().codes.containsKey(phone));
        type(screen, field, server.store().codes.get(phone));
    }

    private static void passwords(Activity screen, String password, String confirm) {
        type(screen, R.id.etPass, password);
        type(screen, R.id.etPassConfirm, confirm);
    }

    @Test
    public void changesThePasswordGivingTheOldOne() throws Exception {
        String id = newMember("13900000051", "old12345");
        FeedbackAndSafeActivity safe = openSafe(id);
        // The phone is masked to its first 3 and last 4 digits, so 13900000051 shows as
        // 139****0051.
        assertEquals("139****0051", text(safe, R.id.user_phone));
        click(safe, R.id.rlPassword);
        ModifyPasswordActivity modify = openNext(safe, ModifyPasswordActivity.class);
        type(modify, R.id.etPassOld, "old12345");
        passwords(modify, "new12345", "new12345");
        click(modify, R.id.btnSave);
        await(modify::isFinishing);
        // The new password is stored in its des3 form.
        assertEquals(CryptionUtil.des3("new12345"), member(id).get("password"));
    }

    @Test
    public void wrongOldPasswordAndUnequalPasswordsAreRefused() throws Exception {
        String id = newMember("13900000052", "old12345");
        signIn(id);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(modify, R.id.etPassOld, "old00000");
        // The confirmation is one character short of the new password.
        passwords(modify, "new12345", "new1234");
        click(modify, R.id.btnSave);
        // Unequal passwords are refused on the screen at once, without a wait, before the old
        // password is sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        passwords(modify, "new12345", "new12345");
        click(modify, R.id.btnSave);
        // With matching passwords the request reaches the server, which rejects the wrong old one
        // and leaves the stored password as it was.
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(CryptionUtil.des3("old12345"), member(id).get("password"));
    }

    @Test
    public void setsAFirstPasswordWithAPhoneCode() throws Exception {
        String id = newMember("13900000053", "");
        FeedbackAndSafeActivity safe = openSafe(id);
        // A member created with an empty password sees the set label instead of the change label.
        assertEquals("设置密码", text(safe, R.id.tvPassword));
        click(safe, R.id.rlPassword);
        // peek reads the for-result request without removing it, so openNext below can still pop
        // the same intent.
        Intent request = shadowOf(safe).peekNextStartedActivityForResult().intent;
        SetPasswordActivity set = openNext(safe, SetPasswordActivity.class);
        // The set screen is prefilled with the member's phone.
        assertEquals("13900000053", text(set, R.id.etPhone));
        code(set, R.id.tv_login_getcode, R.id.et_login_code, "13900000053");
        passwords(set, "set12345", "set12345");
        click(set, R.id.btnSave);
        await(set::isFinishing);
        assertEquals(CryptionUtil.des3("set12345"), member(id).get("password"));

        // The set screen's result is handed back to the safety screen by hand, which then switches
        // its label.
        shadowOf(safe).receiveResult(request, shadowOf(set).getResultCode(), null);
        assertEquals("修改密码", text(safe, R.id.tvPassword));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        String id = newMember("13900000054", "old12345");
        signIn(id);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        click(modify, R.id.tvForget);
        // The forget link finishes the change screen as it starts ForgetPasswordActivity.
        assertTrue(modify.isFinishing());
        ForgetPasswordActivity forget = openNext(modify, ForgetPasswordActivity.class);
        code(forget, R.id.tv_login_getcode, R.id.et_login_code, "13900000054");
        // The issued code is overwritten with x to provoke the server's wrong-code reply.
        type(forget, R.id.et_login_code, "x");
        passwords(forget, "fgt12345", "fgt12345");
        click(forget, R.id.btnSave);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Typing the issued code again lets the same save succeed.
        type(forget, R.id.et_login_code, server.store().codes.get("13900000054"));
        click(forget, R.id.btnSave);
        await(forget::isFinishing);
        assertEquals(CryptionUtil.des3("fgt12345"), member(id).get("password"));
    }

    @Test
    public void changesThePhoneAfterCheckingTheOldOne() throws Exception {
        String id = newMember("13900000055", "");
        FeedbackAndSafeActivity safe = openSafe(id);
        click(safe, R.id.phone_relative);
        UpdataPhoneActivity old = openNext(safe, UpdataPhoneActivity.class);
        // The old phone is named in the prompt before its code is requested.
        assertEquals("将向旧手机号码 13900000055 发送验证码", text(old, R.id.content));
        code(old, R.id.getCode, R.id.phone_code, "13900000055");
        click(old, R.id.updata_next);
        Intent[] next = new Intent[1];
        // The next screen starts only after the server checks the old phone's code, so the intent
        // is awaited into a one-slot array.
        await(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
        CompliteUpdataPhoneActivity change = Robolectric.buildActivity(CompliteUpdataPhoneActivity.class, next[0]).setup().get();

        // 13800000002 already belongs to a seeded member, so this change is refused.
        type(change, R.id.user_phone, "13800000002");
        code(change, R.id.getCode, R.id.phone_code, "13800000002");
        click(change, R.id.updata_next);
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        type(change, R.id.user_phone, "13900000056");
        code(change, R.id.getCode, R.id.phone_code, "13900000056");
        click(change, R.id.updata_next);
        // Success updates both AppData's user and the stored phone.
        await(() -> "13900000056".equals(AppData.getInstance().getUser().phone));
        assertEquals("13900000056", member(id).get("phone"));
        Intent back = shadowOf(change).getNextStartedActivity();
        assertEquals(FeedbackAndSafeActivity.class.getName(), back.getComponent().getClassName());
        // The return intent carries FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }

    @Test
    public void bindingIsRefusedBySignInAndUnbindingClearsTheFlag() throws Exception {
        String id = newMember("13900000057", "");
        FeedbackAndSafeActivity safe = openSafe(id);
        click(safe, R.id.weinxin_relative);
        // Without wechatFlag, the WeChat tap leaves the label empty and the screen open.
        assertEquals("", text(safe, R.id.bind_winxin));
        assertFalse(safe.isFinishing());

        // Setting wechatFlag to 1 makes the next opened screen show WeChat as bound.
        member(id).put("wechatFlag", 1);
        safe = openSafe(id);
        assertEquals("已绑定", text(safe, R.id.bind_winxin));
        click(safe, R.id.qq_relative);
        assertEquals("微信已绑定成功", ShadowToast.getTextOfLatestToast());
        click(safe, R.id.weinxin_relative);
        // The unbind popup's button clears the flag on the server and finishes the screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.unbind).performClick();
        await(safe::isFinishing);
        assertEquals(0, ((Number) member(id).get("wechatFlag")).intValue());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // The me tab signs the stored member in again: a tap now binds instead of offering to unbind.
        PopupWindow unbind = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        safe = openSafe(id);
        click(safe, R.id.weinxin_relative);
        // assertSame shows the tap opened no new popup, since the member is no longer bound.
        assertSame(unbind, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
