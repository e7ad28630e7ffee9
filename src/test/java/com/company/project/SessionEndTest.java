/*
 * Follows a session that the server has ended through to the client's sign-out. A signed-in member
 * marked as ended in the server store makes the next member-info query get the ending reply, which
 * starts LogOutDialog. Pressing the dialog's OK button must clear AppData's user and start
 * MainActivity with tab_index 0.
 */
package com.company.project;

import android.content.Intent;

import com.company.project.common.view.dialog.LogOutDialog;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.presenter.MemberInfoPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A2: a reply of type -100 opens LogOutDialog, whose button clears AppData and opens MainActivity on tab 0. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends ServerTestSupport {

    @Test
    public void endedSessionOpensLogOutDialogThatClearsTheMember() throws Exception {
        User user = new User();
        user.id = "1";
        AppData.getInstance().setUser(user);
        // The id added here is the one that the query below sends.
        server.store().endedSessions.add("1");

        new MemberInfoPresenter(RuntimeEnvironment.getApplication(), null).queryMemberInfo("1", false);
        // The lambda stores what it takes from the queue of started activities, because taking an
        // intent removes it and a second read would miss it.
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LogOutDialog.class.getName(), started[0].getComponent().getClassName());

        LogOutDialog dialog = Robolectric.buildActivity(LogOutDialog.class, started[0]).setup().get();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertNull(AppData.getInstance().getUser());
        // The next activity is read from the dialog, which starts it.
        Intent main = shadowOf(dialog).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("tab_index", -1));
    }
}
