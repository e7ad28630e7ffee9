/*
 * Robolectric tests sign a member in, open PersonalInfoActivity and edit its fields through views,
 * popups and dialogs. They then save and compare the member row on the test server and AppData's
 * user. Sex is stored as gender "1" for 男 and "2" for 保密, and dates are shown and saved without
 * zero padding. A picked album image must be uploaded into the server's files before its key
 * becomes iconUrl.
 */
package com.company.project.tabuser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.tabuser.view.userinfo.view.PersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U4: personal info (PersonalInfoActivity): avatar, name, sex and birthday are saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends UserTestSupport {

    /** Opened from the me tab's portrait with a plain intent. */
    private static PersonalInfoActivity open(Object memberId) {
        // signIn runs before the build, so the screen starts with this member signed in.
        signIn(memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class);
        return Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
    }

    @Test
    public void savesAvatarNameSexAndBirthday() throws Exception {
        member(1).put("birthday", "1990-05-06");
        PersonalInfoActivity activity = open(1);
        assertEquals("tester01", text(activity, R.id.user_name));
        assertEquals("保密", text(activity, R.id.user_sex));

        click(activity, R.id.relative_user_sex);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sex_man).performClick();
        assertEquals("男", text(activity, R.id.user_sex));
        click(activity, R.id.relative_user_birthday);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        // The zero-padded stored birthday comes back as 1990-5-6 once the dialog is confirmed
        // unchanged.
        assertEquals("1990-5-6", text(activity, R.id.user_birthday));

        // 从相册选择: the album hands back a picture's uri, which is cropped and shown before it is uploaded.
        File picked = File.createTempFile("head", ".png");
        // A real 40 by 30 PNG is written so the returned uri points at an image that can be
        // decoded and shown.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        click(activity, R.id.lehu_login_head);
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNotNull(((ImageView) activity.findViewById(R.id.lehu_login_head)).getDrawable());
        type(activity, R.id.user_name, "tester99");
        click(activity, R.id.save);
        // The save round trip is awaited through isFinishing before the store is read.
        await(activity::isFinishing);

        assertEquals("tester99", member(1).get("userName"));
        assertEquals("1", member(1).get("gender"));
        assertEquals("1990-5-6", member(1).get("birthday"));
        String icon = (String) member(1).get("iconUrl");
        // The icon key is also the failure message, so a missing upload shows which key was looked
        // for.
        assertTrue(icon, server.store().files.containsKey(icon));
        assertEquals(icon, AppData.getInstance().getUser().iconUrl);
        assertEquals("1", AppData.getInstance().getUser().gender);
        assertEquals("1990-5-6", AppData.getInstance().getUser().birthday);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity = open(1);
        // Reopening reads gender 1 back from the server as 男.
        assertEquals("男", text(activity, R.id.user_sex));
        click(activity, R.id.relative_user_sex);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sex_secrecy).performClick();
        click(activity, R.id.save);
        await(activity::isFinishing);
        assertEquals("2", member(1).get("gender"));
        // A fresh screen shows 保密 for gender 2.
        assertEquals("保密", text(open(1), R.id.user_sex));
    }

    @Test
    public void aFirstBirthdayIsSaved() throws Exception {
        member(1).put("birthday", "1970-01-01");
        PersonalInfoActivity activity = open(1);
        // 1970-01-01 is shown as empty, so this member counts as having no birthday yet.
        assertEquals("", text(activity, R.id.user_birthday));
        click(activity, R.id.relative_user_birthday);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        // Whatever date the dialog confirms by default is read off the screen and must be saved as
        // is.
        String picked = text(activity, R.id.user_birthday);
        click(activity, R.id.save);
        await(activity::isFinishing);
        assertEquals(picked, member(1).get("birthday"));
    }

    @Test
    public void nameIsRefusedWhileLockedOrTooLong() throws Exception {
        String id = newMember("13900000061", "");
        // A nameTime in the future locks the name field, while the past one below unlocks it.
        member(id).put("nameTime", "2099-01-01 00:00:00");
        PersonalInfoActivity activity = open(id);
        assertFalse(activity.findViewById(R.id.user_name).isEnabled());
        // The disabled field still takes typed text, so the save itself must refuse it with a
        // toast.
        type(activity, R.id.user_name, "another");
        click(activity, R.id.save);
        assertEquals("昵称暂时不能修改", ShadowToast.getTextOfLatestToast());

        member(id).put("nameTime", "2017-01-01 00:00:00");
        activity = open(id);
        assertTrue(activity.findViewById(R.id.user_name).isEnabled());
        // These 15 characters exceed the 14 allowed.
        type(activity, R.id.user_name, "一二三四五六七八九十一二三四五");
        click(activity, R.id.save);
        assertEquals("你输入的字数已经超过14个", ShadowToast.getTextOfLatestToast());
        // The stored name still starts with m, unchanged by either refused save.
        assertTrue(((String) member(id).get("userName")).startsWith("m"));
    }
}
