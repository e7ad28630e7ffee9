package com.company.project.tabcsdy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.company.project.ServerTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the Q&A tests: sign in a member, read texts, take started screens, pull lists. */
public abstract class CsdyTestSupport extends ServerTestSupport {

    /** Clicks the view and runs what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

}
