package com.company.project.tabuser;

import android.app.Activity;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.company.project.ServerTestSupport;
import com.company.project.common.security.CryptionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the me-tab tests: sign a stored member in, type into a field, take the started screen. */
public abstract class UserTestSupport extends ServerTestSupport {

    protected static Map<String, Object> member(Object id) {
        return server.store().find("member", id);
    }

    /** Stores a new member (password in the des3 form the app sends) and returns its id. */
    protected static String newMember(String phone, String password) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userName", "m" + System.nanoTime());
        row.put("phone", phone);
        row.put("password", password.isEmpty() ? "" : CryptionUtil.des3(password));
        return String.valueOf(server.store().insert("member", row).get("id"));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run, which re-enables ButterKnife's debounced clicks. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list adapter behind the pull-to-refresh list's header and footer. */
    protected static ListAdapter adapter(PullToRefreshListView list) {
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    /** What releasing a pull-up gesture does: the list's OnRefreshListener2 hears onPullUpToRefresh. */
    @SuppressWarnings("unchecked")
    protected static void pullUp(PullToRefreshListView list) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(list)).onPullUpToRefresh(list);
    }

}
