package com.company.project.tabcsdy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.ServerTestSupport;
import com.company.project.tabuser.model.User;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the Q&A tests: sign in a member, read texts, take started screens, pull lists. */
public abstract class CsdyTestSupport extends ServerTestSupport {

    /** Clicks the view and runs what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void signIn(Object memberId) {
        Gson gson = new Gson();
        AppData.getInstance().setUser(gson.fromJson(gson.toJson(server.store().find("member", memberId)), User.class));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Row position of the list as laid out on screen. */
    protected static View row(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Waits for the activity to start a screen of the class and returns its intent. */
    protected static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Pulls the view down (refresh) or up (next page), as a user does. */
    @SuppressWarnings("unchecked")
    protected static void pull(PullToRefreshBase<?> view, boolean up) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2 listener = (PullToRefreshBase.OnRefreshListener2) f.get(view);
        if (up) {
            listener.onPullUpToRefresh(view);
        } else {
            listener.onPullDownToRefresh(view);
        }
    }

    /** The stored rows of the table whose field reads as value. */
    protected static List<Map<String, Object>> rows(String table, String field, Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : server.store().table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field))))
                list.add(row);
        }
        return list;
    }
}
