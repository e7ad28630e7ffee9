/*
 * Drives LoginPresenter against the test server and checks its effects on AppData. Each test asks
 * for a code, waits until the server's store holds it, then logs in with that code or an altered
 * one. await idles the main looper until the asynchronous reply has been handled, after which the
 * stored user or the latest toast is checked.
 */
package com.company.project;

import com.company.project.tabuser.presenter.LoginPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A3: a presenter's signed request reaches the stand-in server and its reply comes back parsed. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestSupport {

    private LoginPresenter presenter;

    @Before
    public void setUp() {
        AppData.getInstance().logoutClearData();
        presenter = new LoginPresenter(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logsInWithTheIssuedCode() throws Exception {
        // Each test uses its own phone because the server is started once per class and keeps
        // issued codes across tests.
        final String phone = "13900000011";
        presenter.getValidateCode(phone);
        await(() -> server.store().codes.containsKey(phone));

        presenter.postLogin(phone, server.store().codes.get(phone));
        await(() -> AppData.getInstance().getUser() != null);
        assertEquals(phone, AppData.getInstance().getUser().phone);
        assertEquals(phone, AppData.getInstance().getUserName());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        final String phone = "13900000012";
        presenter.getValidateCode(phone);
        await(() -> server.store().codes.containsKey(phone));

        // Prefixing x makes the code differ from the issued one, whatever its value.
        presenter.postLogin(phone, "x" + server.store().codes.get(phone));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppData.getInstance().getUser());
    }

    @Test
    public void accountLoginChecksTheDes3Password() throws Exception {
        // appMemberRegister logs in by account name and password; a wrong password leaves no user
        // and shows the server's message.
        presenter.appMemberRegister("tester01", "wrong");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppData.getInstance().getUser());

        presenter.appMemberRegister("tester01", "test1234");
        await(() -> AppData.getInstance().getUser() != null);
        assertEquals("13800000001", AppData.getInstance().getUser().phone);
    }
}
