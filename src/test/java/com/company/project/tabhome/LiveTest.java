/*
 * Exercises the live list and a live's room against the server, with member 1 signed in. openList
 * starts LiveListActivity through its GO entry from a plain host screen and waits for the first
 * page of 6 rows. openLive builds the room directly, passing the live id under "activityId". Some
 * tests add server rows before opening a screen, to set up a booking or a watch log, and they
 * check the effects in the store afterwards.
 */
package com.company.project.tabhome;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.company.project.R;
import com.company.project.tabhome.view.LiveDetail2Activity;
import com.company.project.tabhome.view.LiveListActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** H2: the live list (6 a page), booking a live, and a live's room with its trial and purchase. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends HomeTestSupport {

    private static LiveListActivity openList() throws Exception {
        LiveListActivity.GO(host());
        LiveListActivity list = open(LiveListActivity.class, started());
        await(() -> count(list.findViewById(R.id.lv_data)) == 6);
        return list;
    }

    private static LiveDetail2Activity openLive(String liveId) {
        return open(LiveDetail2Activity.class, new Intent().putExtra("activityId", liveId));
    }

    @Test
    public void listPagesBooksAndOpensALive() throws Exception {
        signIn();
        LiveListActivity list = openList();
        View lv = list.findViewById(R.id.lv_data);
        PullToRefreshBase<?> ptr = list.findViewById(R.id.pull_refresh_scrollview);
        // Both pull directions are enabled at first. Pulling up fetches the second page, which
        // adds just 1 row for 7 in all, and the mode then drops to pull-from-start only.
        assertEquals(PullToRefreshBase.Mode.BOTH, ptr.getMode());
        pull(ptr, true);
        await(() -> count(lv) == 7);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, ptr.getMode());

        row(lv, 0).findViewById(R.id.tv_num_yy).performClick();
        // A fresh row is built to read the label, so the check sees the adapter's updated data.
        await(() -> "1人预约".equals(text(row(lv, 0), R.id.tv_num_yy)));
        assertEquals(1, rows("liveBooking", "liveId", 1).size());

        ((android.widget.ListView) lv).performItemClick(null, 1, 1);
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = started()) != null);
        assertEquals(LiveDetail2Activity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("2", detail[0].getStringExtra("activityId"));
    }

    @Test
    public void bookedOrUnstartedLivesAreNeitherBookedAgainNorOpened() throws Exception {
        signIn();
        // A booking for member 1 and live 5 already exists. Map.of returns an immutable map, so
        // the row is wrapped in a HashMap before it is inserted.
        server.store().insert("liveBooking", new java.util.HashMap<>(Map.of("memberId", "1", "liveId", "5")));
        LiveListActivity list = openList();
        View lv = list.findViewById(R.id.lv_data);
        assertEquals("1人预约", text(row(lv, 3), R.id.tv_num_yy));
        // The second booking tap and the row tap have no effect beyond the not-started toast: no
        // booking row is added and no screen is started.
        row(lv, 3).findViewById(R.id.tv_num_yy).performClick();
        ((android.widget.ListView) lv).performItemClick(null, 3, 3);
        await(() -> "直播未开始".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("liveBooking", "liveId", 5).size());
        assertNull(started());
    }

    @Test
    public void buyingALiveMakesAnUnpaidOrderAndPayingLetsItPlay() throws Exception {
        signIn();
        LiveDetail2Activity live = openLive("7");
        // The price, room and trial labels show that live 7 costs 9.90 and allows a 5 minute
        // trial.
        await(() -> "¥9.90 购买直播".equals(text(live.getWindow().getDecorView(), R.id.tv_buy)));
        assertEquals("直播间 room1007", text(live.getWindow().getDecorView(), R.id.tv_room));
        assertEquals("可试看5分钟", text(live.getWindow().getDecorView(), R.id.tv_fee_time));

        live.findViewById(R.id.tv_buy).performClick();
        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = started()) != null);
        assertEquals(SetTlementActivity.class.getName(), pay[0].getComponent().getClassName());
        Map<String, Object> order = rows("order", "objectId", 7).get(0);
        assertEquals(pay[0].getStringExtra("orderNo"), order.get("orderNo"));
        assertEquals("9.90", pay[0].getStringExtra("price"));
        assertEquals("0", order.get("status"));

        // Marks the stored order paid in place, which relies on rows returning the stored map. The
        // screen then receives RESULT_OK as if payment had returned, and it switches to the
        // watching state with the buy button hidden.
        order.put("status", "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(live).receiveResult(pay[0], android.app.Activity.RESULT_OK, null);
        await(() -> "正在观看".equals(text(live.getWindow().getDecorView(), R.id.tv_fee_time)));
        assertEquals(View.GONE, live.findViewById(R.id.tv_buy).getVisibility());
    }

    @Test
    public void trialMinutesAreReportedUntilTheTrialEnds() throws Exception {
        signIn();
        // 4 of live 5's 5 trial minutes are already logged, which leaves 5 - 4 = 1 minute. After
        // one more minute of looper time, that minute is reported, the log reads 5 and the
        // trial-over text appears.
        server.store().insert("liveLog", new java.util.HashMap<>(Map.of("memberId", "1", "liveId", "5", "minutes", 4L)));
        LiveDetail2Activity live = openLive("5");
        await(() -> "可试看1分钟".equals(text(live.getWindow().getDecorView(), R.id.tv_fee_time)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        await(() -> "试看已结束，购买后继续观看".equals(text(live.getWindow().getDecorView(), R.id.tv_fee_time)));
        assertEquals(5L, rows("liveLog", "liveId", 5).get(0).get("minutes"));
    }
}
