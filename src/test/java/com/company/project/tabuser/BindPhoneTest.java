/*
 * Walks a member without a phone through binding one. BindTelnumActivity takes the number and
 * hands it to ValidateTelnumActivity, which requests a code, checks it and signs the member in.
 * Before each test the setup signs out and creates a fresh member with an empty phone and
 * phoneBind "0", and memberId ties the screens to that stored row. Codes are read from the store's
 * codes map once the request has reached the server.
 */
package com.company.project.tabuser;

import android.content.Intent;
import android.webkit.WebView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.tabuser.view.BindTelnumActivity;
import com.company.project.tabuser.view.ComWebActivity;
import com.company.project.tabuser.view.ValidateTelnumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U3: a third-party member without a phone binds one (BindTelnumActivity, ValidateTelnumActivity, ComWebActivity). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends UserTestSupport {

    /**
     * Id of the member created for the current test, set in thirdPartyMember.
     */
    private String memberId;

    /** A member as appOtherLogin leaves it: no phone yet; LoginActivity opens BindTelnumActivity for it. */
    @Before
    public void thirdPartyMember() {
        // Clears any signed-in user, so the assertions on getUser start from null.
        AppData.getInstance().logoutClearData();
        memberId = newMember("", "");
        member(memberId).put("phoneBind", "0");
    }

    private ValidateTelnumActivity enterPhone(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindTelnumActivity.class)
                .putExtra("memberId", memberId).putExtra("name", "小明");
        BindTelnumActivity bind = Robolectric.buildActivity(BindTelnumActivity.class, intent).setup().get();
        // The greeting is built from the "name" extra.
        assertEquals("HI,小明", text(bind, R.id.tv_tip_user));
        type(bind, R.id.et_telnum, phone);
        click(bind, R.id.bt_submit);
        // Submitting a phone closes this screen and starts ValidateTelnumActivity, which is built
        // here from that started intent.
        assertTrue(bind.isFinishing());
        return Robolectric.buildActivity(ValidateTelnumActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
    }

    private void submitCode(ValidateTelnumActivity validate, String phone, String suffix) throws Exception {
        click(validate, R.id.tv_login_getcode);
        // The code exists only after the request reaches the server, so it is awaited. A non-empty
        // suffix turns it into a wrong code.
        await(() -> server.store().codes.containsKey(phone));
        type(validate, R.id.et_code, server.store().codes.get(phone) + suffix);
        click(validate, R.id.bt_submit);
    }

    @Test
    public void bindsThePhoneAndSignsIn() throws Exception {
        ValidateTelnumActivity validate = enterPhone("13900000031");
        submitCode(validate, "13900000031", "");
        await(() -> AppData.getInstance().getUser() != null);

        assertEquals(memberId, AppData.getInstance().getUserId());
        assertEquals("13900000031", AppData.getInstance().getUser().phone);
        assertEquals("1", member(memberId).get("phoneBind"));
        assertTrue(validate.isFinishing());
    }

    @Test
    public void agreementOpensInComWebActivity() throws Exception {
        ValidateTelnumActivity validate = enterPhone("13900000032");
        click(validate, R.id.tv_rule);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(validate).getNextStartedActivity()) != null);
        ComWebActivity web = Robolectric.buildActivity(ComWebActivity.class, next[0]).setup().get();
        assertEquals("注册协议", text(web, R.id.ab_title));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("欢迎注册"));
    }

    @Test
    public void wrongCodeAndATakenPhoneAreRefused() throws Exception {
        submitCode(enterPhone("13900000033"), "13900000033", "9");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // 13800000002 already belongs to another member, so even a correct code is refused. The
        // new member's phone stays empty and nobody is signed in.
        submitCode(enterPhone("13800000002"), "13800000002", "");
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", member(memberId).get("phone"));
        assertNull(AppData.getInstance().getUser());
    }

    @Test
    public void emptyPhoneIsRefusedAndLeavingSignsOut() {
        // A user is set first, so that clearing it on back can be seen.
        AppData.getInstance().setUser(new com.company.project.tabuser.model.User());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindTelnumActivity.class).putExtra("memberId", memberId);
        BindTelnumActivity bind = Robolectric.buildActivity(BindTelnumActivity.class, intent).setup().get();
        // Without a number, submit only shows a toast.
        click(bind, R.id.bt_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        click(bind, R.id.ab_back);
        assertNull(AppData.getInstance().getUser());
        assertTrue(bind.isFinishing());
    }
}
