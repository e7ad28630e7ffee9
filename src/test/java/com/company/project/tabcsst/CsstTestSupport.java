package com.company.project.tabcsst;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.company.project.AppData;
import com.company.project.ServerTestSupport;
import com.company.project.tabuser.model.User;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the study-tab tests: sign in member 1, read texts, take started screens and popups. */
public abstract class CsstTestSupport extends ServerTestSupport {

    @Before
    public void signIn() {
        Gson gson = new Gson();
        AppData.getInstance().setUser(gson.fromJson(gson.toJson(server.store().find("member", 1)), User.class));
    }

    /** Clicks the view once earlier clicks have settled (ButterKnife ignores a click that follows another at once). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The screen that the activity started next, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity to start a screen and returns its intent. */
    protected static Intent awaitStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks row position of the ListView id in the popup window shown last. */
    protected static void clickPopupRow(int listId, int position) {
        ListView list = (ListView) popup().getContentView().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Pulls the scroll view up, as a user does to load the next page. */
    @SuppressWarnings("unchecked")
    protected static void pullUp(PullToRefreshBase<?> view) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) f.get(view)).onPullUpToRefresh(view);
    }

}
