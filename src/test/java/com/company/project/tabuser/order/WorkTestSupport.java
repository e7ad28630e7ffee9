package com.company.project.tabuser.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.tabuser.UserTestSupport;
import com.company.project.tabuser.view.MyFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the order, expert and wallet tests: members by name, list rows, row clicks, dialogs. */
public abstract class WorkTestSupport extends UserTestSupport {

    protected static String idOf(String userName) {
        for (Map<String, Object> m : server.store().table("member")) {
            if (userName.equals(m.get("userName")))
                return String.valueOf(m.get("id"));
        }
        throw new AssertionError(userName);
    }

    /** The data rows of the list's MyBaseAdapter. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter)
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        return ((MyBaseAdapter<T>) adapter).getDatas();
    }

    protected static ListView list(Activity activity, int id) {
        Object view = activity.findViewById(id);
        return view instanceof PullToRefreshBase ? (ListView) ((PullToRefreshBase<?>) view).getRefreshableView() : (ListView) view;
    }

    /** Clicks data row index, as a tap on it does. */
    protected static void clickRow(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The me tab (MyFragment), from which these screens are opened. */
    protected static FragmentActivity meTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        return host;
    }

    /** Clicks the view id inside root (a list row), then lets the main looper run. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses "确定" in the confirmation dialog shown last. */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    /** Waits for activity to start a screen, then starts it with its intent. */
    protected static <T extends Activity> T next(Activity activity, Class<T> type) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
