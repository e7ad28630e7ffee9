package com.company.project;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.company.project.common.api.RequestClient;
import com.company.project.tabuser.model.User;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowToast;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and points the app at it, before Robolectric makes the Application. */
public abstract class ServerTestSupport {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("project.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("project.server");
    }

    /**
     * Signs out and resets what outlives a test in static fields: RequestClient drops a request
     * repeated within 500 ms of one still unanswered, and ButterKnife's click debounce flag stays
     * off when a test ends right after a click.
     */
    @Before
    public void resetStatics() throws Exception {
        AppData.getInstance().logoutClearData();
        pendingRequests().clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** RequestClient's requests sent and not yet answered, which it drops when sent again. */
    private static Map<?, ?> pendingRequests() throws Exception {
        Field urls = RequestClient.class.getDeclaredField("urlMap");
        urls.setAccessible(true);
        return (Map<?, ?>) urls.get(null);
    }

    /** Waits until every request sent so far is answered, so that sending one again is not dropped. */
    protected static void awaitAnswers() throws Exception {
        await(() -> pendingRequests().isEmpty());
    }

    /** Makes the stored member the signed-in user, as a login reply would. */
    protected static User signIn(Object memberId) {
        Gson gson = new Gson();
        User user = gson.fromJson(gson.toJson(server.store().find("member", memberId)), User.class);
        AppData.getInstance().setUser(user);
        return user;
    }

    /** The stored rows of the table whose field reads as value. */
    protected static List<Map<String, Object>> rows(String table, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store().table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Runs the main looper until the replies that the server sends have been handled. */
    protected static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Stops the server while the request that the action sends meets a network error, then
     * starts a fresh one on the same port. A user asks again later than the 500 ms in which
     * RequestClient drops a repeat.
     */
    protected static void whileServerIsDown(Callable<?> action) throws Exception {
        int port = server.port();
        server.stop();
        try {
            action.call();
            await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = StandInServer.start(port);
        }
        Thread.sleep(500);
    }
}
