/*
 * Robolectric tests sign a seeded member in, open the follows list, the QR card and the VIP
 * screen, and wait on list counts or view text that arrive asynchronously from the test server.
 * Paging is checked by counts: follows go from 10 to 12 rows, and rebates go from 15 to 17. After
 * the rebates are refilled to 27, a 12-row last page ends pulling up. server.store() is read to
 * confirm what each screen changed or showed.
 */
package com.company.project.tabuser;

import android.content.Intent;
import android.widget.LinearLayout;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabuser.view.follow.view.MyFollowActivity;
import com.company.project.tabuser.view.qrcode.view.QRCodeActivity;
import com.company.project.tabuser.view.vip.view.VIPActivity;
import com.company.project.tabuser.view.vip.view.VIPTurnbackActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** U7: follows (MyFollowActivity), the QR card (QRCodeActivity), VIP rank and rebates (VIPActivity, VIPTurnbackActivity). */
@RunWith(RobolectricTestRunner.class)
public class FollowQrVipTest extends UserTestSupport {

    @Test
    public void followsPageOpenAnExpertAndCancel() throws Exception {
        signIn(1);
        MyFollowActivity follow = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        PullToRefreshListView list = follow.findViewById(R.id.refreshListView);
        MyBaseAdapter<?> adapter = (MyBaseAdapter<?>) adapter(list);
        // Member 1 follows 12 experts: a first page of 10, then 2 more on pull-up.
        await(() -> adapter.getCount() == 10);
        pullUp(list);
        await(() -> adapter.getCount() == 12);

        // Position 1 maps to expert02 with id 2, and both are carried as extras.
        list.getRefreshableView().performItemClick(null, 1, 1);
        Intent expert = shadowOf(follow).getNextStartedActivity();
        assertEquals(ZjdylbActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals(2, expert.getIntExtra("id", 0));
        assertEquals("expert02", expert.getStringExtra("userName"));

        // Cancelling row 0 drops one follow, from 12 to 11, and removes focus record 1 from the
        // store.
        adapter.getView(0, null, list.getRefreshableView()).findViewById(R.id.tv_follow_cancel).performClick();
        await(() -> adapter.getCount() == 11);
        assertNull(server.store().find("focus", 1));
    }

    @Test
    public void qrCardShowsTheExpert() throws Exception {
        signIn(2);
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        await(() -> "expert02".equals(text(qr, R.id.name)));
        assertEquals("税务筹划", text(qr, R.id.goodAt));
        // The expected count is rebuilt from the answer table, comparing memberId as a string.
        int answers = 0;
        for (java.util.Map<String, Object> a : server.store().table("answer"))
            answers += "2".equals(String.valueOf(a.get("memberId"))) ? 1 : 0;
        assertEquals("我已回答了" + answers + "个问题", text(qr, R.id.questionCount));
    }

    @Test
    public void vipShowsTheNextRankAndOpensRebates() throws Exception {
        signIn(1);
        ActivityController<VIPActivity> controller = Robolectric.buildActivity(VIPActivity.class).setup();
        VIPActivity vip = controller.get();
        LinearLayout ranks = vip.findViewById(R.id.vip);
        await(() -> ranks.getChildCount() == 4);
        // The rank text is read after window focus is delivered, and it puts member 1 200 short of
        // a 10 rebate.
        controller.windowFocusChanged(true);
        assertEquals("距离返现还差200,到达后可返现10元", text(vip, R.id.vip_instrument));

        click(vip, R.id.linear_right);
        // Clicking the popup's content starts VIPTurnbackActivity, which is built below from that
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        VIPTurnbackActivity rebates = Robolectric.buildActivity(VIPTurnbackActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        PullToRefreshListView list = rebates.findViewById(R.id.refresh_listView);
        await(() -> adapter(list).getCount() == 15);
        rebates.onPullUpToRefresh(list);
        await(() -> adapter(list).getCount() == 17);

        // A last page of 12 also ends pulling up.
        for (int i = 0; i < 10; i++)
            server.store().table("cashback").add(new HashMap<>(rows("cashback", "memberId", 1).get(0)));
        // Ten copies raise member 1 to 27 rebates. Pull-down reloads the first 15, and pull-up
        // brings the last 12. That is fewer than a page of 15, so the list drops to
        // PULL_FROM_START.
        rebates.onPullDownToRefresh(list);
        await(() -> adapter(list).getCount() == 15);
        rebates.onPullUpToRefresh(list);
        await(() -> adapter(list).getCount() == 27);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());

        // A refresh that meets a network error ends too.
        whileServerIsDown(() -> {
            // Entering the refreshing state first lets the assertion show that the failed request
            // ended it.
            list.setRefreshing(false);
            rebates.onPullDownToRefresh(list);
            return null;
        });
        assertFalse(list.isRefreshing());
    }
}
