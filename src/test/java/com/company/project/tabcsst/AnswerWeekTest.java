/*
 * Tests the weekly-issue list, an issue's detail and ordering it. The list loads 10 rows with its
 * banner, and a pull up brings the total to 12. Row 1 opens issue 11, which is unbought and
 * creates an unpaid type 2 order that is sent to settlement. Issue 12 needs no buying, opens its
 * reading page and shows a share popup.
 */
package com.company.project.tabcsst;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabcsst.view.AnswerWeekDetailActivity;
import com.company.project.tabcsst.view.AnswerWeekListActivity;
import com.company.project.tabcsst.view.CustomWebPageActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S3: the weekly list with its banner, an issue's detail and its order. */
@RunWith(RobolectricTestRunner.class)
public class AnswerWeekTest extends CsstTestSupport {

    @Test
    public void listPagesAndAnUnboughtIssueIsOrderedUnpaid() throws Exception {
        AnswerWeekListActivity list = Robolectric.buildActivity(AnswerWeekListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        await(() -> rows.getCount() == 10 && list.findViewById(R.id.ivBanner).getVisibility() == View.VISIBLE);
        pullUp((PullToRefreshScrollView) list.findViewById(R.id.refreshScrollView));
        await(() -> rows.getCount() == 12);

        // A freshly built view for row 1 stands in for the clicked row; the detail intent it
        // starts carries id "11".
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent intent = started(list);
        assertEquals("11", intent.getStringExtra("id"));
        AnswerWeekDetailActivity detail = Robolectric.buildActivity(AnswerWeekDetailActivity.class, intent).setup().get();
        ListView hot = detail.findViewById(R.id.mylistview);
        await(() -> hot.getCount() == 5);
        assertEquals("财税周刊第11期", text(detail, R.id.weekTitle));
        // An unbought issue shows its subscriber count, its price on the buy button and a visible
        // buy bar.
        assertEquals("0人已订阅", text(detail, R.id.tv_order));
        assertEquals("购买 ¥5.00", text(detail, R.id.tv_buy));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_buy).getVisibility());

        click(detail.findViewById(R.id.rl_buy));
        // Ordering waits on the server before settlement starts, so this intent is awaited, while
        // the earlier row click starts the detail at once.
        Intent settle = awaitStarted(detail);
        List<Map<String, Object>> orders = rows("order", "type", 2);
        assertEquals(SetTlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("5.00", settle.getStringExtra("price"));
        assertEquals(1, orders.size());
        assertEquals("11", orders.get(0).get("objectId"));
        // The settlement intent and the only stored type 2 order must share one orderNo.
        assertEquals(orders.get(0).get("orderNo"), settle.getStringExtra("orderNo"));
    }

    @Test
    public void aFreeIssueOpensForReadingAndShares() throws Exception {
        AnswerWeekDetailActivity detail = Robolectric.buildActivity(AnswerWeekDetailActivity.class,
                new Intent().putExtra("id", "12")).setup().get();
        await(() -> text(detail, R.id.weekTitle).length() > 0);
        // Issue 12 hides its buy bar, so the read button is the way in.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_buy).getVisibility());

        click(detail.findViewById(R.id.rl_read));
        Intent read = started(detail);
        assertEquals(CustomWebPageActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("财税周刊第12期", read.getStringExtra("title"));
        assertTrue(read.getStringExtra("data").contains("weeklyMagazineId=12"));

        click(detail.findViewById(R.id.ab_search));
        await(() -> popup() instanceof ComSharePopWindow);
    }
}
