/*
 * Robolectric tests open MainActivity on tab index 4, the me tab, and check what it shows for an
 * expert, a plain member and a signed-out user, and which screen each entry starts. next pops the
 * next started intent off Robolectric's queue. Each click must therefore be followed by exactly
 * one call, so that clicks and intents stay paired.
 */
package com.company.project.tabuser;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.company.project.AppData;
import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.tabuser.view.LoginActivity;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.follow.view.MyFollowActivity;
import com.company.project.tabuser.view.help.HelpActivity;
import com.company.project.tabuser.view.inform.view.InformActivity;
import com.company.project.tabuser.view.qrcode.view.QRCodeActivity;
import com.company.project.tabuser.view.safe.view.FeedbackAndSafeActivity;
import com.company.project.tabuser.view.userinfo.view.PersonalInfoActivity;
import com.company.project.tabuser.view.vip.view.VIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** U1: the me tab (MyFragment) shows the member's info and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends UserTestSupport {

    private static MainActivity openMeTab() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 4)).setup().get();
    }

    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheMemberAndOpensEachEntry() throws Exception {
        // The local user's name is made stale, so seeing expert02 proves the tab reloads the
        // member from the server.
        signIn(2).userName = "stale";
        MainActivity main = openMeTab();
        await(() -> "expert02".equals(text(main, R.id.tv_my_name)));
        // The QR code entry is visible for member 2, an expert, and is hidden for plain member 1
        // below.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_qr_code).getVisibility());

        // ids and screens are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.srv_my_portrait, R.id.ll_my_qr_code, R.id.ll_my_follow, R.id.ll_my_inform, R.id.ll_my_vip,
                R.id.ll_my_feedback, R.id.ll_my_help};
        Class<?>[] screens = {PersonalInfoActivity.class, QRCodeActivity.class, MyFollowActivity.class, InformActivity.class,
                VIPActivity.class, FeedbackAndSafeActivity.class, HelpActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void expertEntryOpensNotCertifiedForAPlainMember() throws Exception {
        signIn(1);
        MainActivity main = openMeTab();
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_qr_code).getVisibility());
        click(main, R.id.ll_my_expert);
        // The intent is started only after an asynchronous check, so it is captured in a one-slot
        // array that the lambda can assign.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(NotCertifiedActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void signedOutEntriesAskForLoginAndLogoutSignsOut() throws Exception {
        AppData.getInstance().logoutClearData();
        MainActivity main = openMeTab();
        assertEquals("点击登录", text(main, R.id.tv_my_name));
        click(main, R.id.ll_my_vip);
        // Signed out, the VIP entry starts LoginActivity instead of VIPActivity.
        assertEquals(LoginActivity.class.getName(), next(main));

        signIn(1);
        // A device token is stored so that logout can be seen clearing it on the server.
        member(1).put("umengToken", "device1");
        main = openMeTab();
        click(main, R.id.logoutTv);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button before the signed-out
        // state is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppData.getInstance().getUser());
        assertEquals("点击登录", text(main, R.id.tv_my_name));
        // The token is cleared to an empty string by a request that finishes later, hence the
        // wait.
        await(() -> "".equals(member(1).get("umengToken")));
    }
}
