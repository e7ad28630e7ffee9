package com.company.project.tabhome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.company.project.ServerTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the home tests: a signed-in member, screens, list rows and pull-to-refresh. */
public abstract class HomeTestSupport extends ServerTestSupport {

    /** Makes stored member 1 (tester01) the signed-in user, as a login reply would. */
    protected static void signIn() {
        signIn(1);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A plain screen to start others from, as their callers do. */
    protected static Activity host() {
        return open(Activity.class, new Intent());
    }

    /** The next screen started (from any context). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static int count(View list) {
        return ((AdapterView<?>) list).getAdapter().getCount();
    }

    /** A row of the list, built by its adapter. */
    protected static View row(View list, int position) {
        return ((AdapterView<?>) list).getAdapter().getView(position, null, (AdapterView<?>) list);
    }

    /** Runs what a pull down (or, with up, a pull up) of the list starts. */
    @SuppressWarnings("unchecked")
    protected static void pull(View view, boolean up) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<View> listener = (PullToRefreshBase.OnRefreshListener2<View>) f.get(view);
        if (up) {
            listener.onPullUpToRefresh((PullToRefreshBase<View>) view);
        } else {
            listener.onPullDownToRefresh((PullToRefreshBase<View>) view);
        }
    }
}
