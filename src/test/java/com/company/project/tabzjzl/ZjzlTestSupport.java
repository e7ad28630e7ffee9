package com.company.project.tabzjzl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.ServerTestSupport;
import com.company.project.tabuser.model.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.robolectric.Shadows.shadowOf;

/** Helpers for the columns-tab tests: the seeded rows, a signed-in member, screens, lists and popups. */
public abstract class ZjzlTestSupport extends ServerTestSupport {

    protected static int id(String table, String field, Object value) {
        return ((Number) rows(table, field, value).get(0).get("id")).intValue();
    }

    /** Makes the stored member the signed-in user, as a login reply would. */
    protected static User signIn(String userName) {
        Gson gson = new Gson();
        User user = gson.fromJson(gson.toJson(rows("member", "userName", userName).get(0)), User.class);
        AppData.getInstance().setUser(user);
        return user;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen started (from any context). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and runs what the click posted (ButterKnife takes a click only after the last one's post ran). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list with that id (a pull-to-refresh list's inner one). */
    protected static ListView list(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
    }

    /** Rows of the list, without its header and footer views. */
    protected static int count(Activity activity, int id) {
        ListView lv = list(activity.getWindow().getDecorView(), id);
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** A row of the list, built by its adapter. */
    protected static View row(Activity activity, int id, int position) {
        ListView lv = list(activity.getWindow().getDecorView(), id);
        Adapter adapter = lv.getAdapter();
        return adapter.getView(position + lv.getHeaderViewsCount(), null, lv);
    }
}
