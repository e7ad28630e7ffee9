/*
 * Tests the training-material list and detail screens. The list is compared with the store's rows
 * sorted by clickNum from high to low, first over all rows and then over type 11. The detail
 * helpers open an item by id and start its order. The tests cover posting a comment, a comment
 * page asked for again after the server was down, and an unpaid order that is reused and then
 * refused once paid.
 */
package com.company.project.tabcsst;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabcsst.view.TrainDataListActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** S5: training material by type and sort, an item's detail with comments and its order. */
@RunWith(RobolectricTestRunner.class)
public class TrainDataTest extends CsstTestSupport {

    @Test
    public void listSortsByClicksAndFiltersByASubType() throws Exception {
        TrainDataListActivity list = Robolectric.buildActivity(TrainDataListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.gridview);
        await(() -> grid.getCount() == 10);

        click(list.findViewById(R.id.ll_num));
        // Row 0 of the sort popup picks high to low; the grid must then hold the 10 most-clicked
        // ids of the whole table, in order.
        clickPopupRow(R.id.sort_listView, 0);
        assertEquals("从高到低", text(list, R.id.tv_num));
        List<Map<String, Object>> all = byClicks(server.store().table("trainData"));
        await(() -> ids(grid).equals(idsOf(all.subList(0, 10))));

        // 一级 "税务" 有子类型, 选其下的 "增值税"
        click(list.findViewById(R.id.ll_category));
        clickPopupRow(R.id.sort_listView, 1);
        // Row 1 of the first level has sub-types, so a second list opens, and its row 0 picks 增值税,
        // which is typeId 11.
        clickPopupRow(R.id.secondaryListView, 0);
        assertEquals("增值税", text(list, R.id.tv_category));
        List<String> vat = idsOf(byClicks(rows("trainData", "typeId", 11)));
        await(() -> ids(grid).equals(vat));
        // All 6 type 11 items fit within a page of 10, so the grid equals the whole filtered list.
        assertEquals(6, vat.size());
    }

    @Test
    public void detailTakesACommentAndOrdersUnpaid() throws Exception {
        TrainDataDetailActivity detail = open("2");
        assertEquals("¥19.90", text(detail, R.id.tv_price));
        assertEquals(75L, server.store().find("trainData", 2).get("clickNum")); // 种子 74, 这次查看加一

        EditText comment = detail.findViewById(R.id.comment_et);
        comment.setText("很实用");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView comments = detail.findViewById(R.id.commentListView);
        // Sending from the keyboard posts the comment; the list must then hold exactly one row.
        await(() -> comments.getCount() == 1);

        Intent settle = order(detail);
        List<Map<String, Object>> orders = rows("order", "objectId", "2");
        assertEquals(SetTlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("19.90", settle.getStringExtra("price"));
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("status"));
    }

    @Test
    public void aCommentPageThatFailsIsAskedForAgain() throws Exception {
        TrainDataDetailActivity detail = open("1");
        ListView comments = detail.findViewById(R.id.commentListView);
        // Item 1 opens with a first page of 10 comments; the pull made while the server is down
        // fails, and the next pull must still add the last 2.
        assertEquals(10, comments.getCount());
        PullToRefreshScrollView pull = detail.findViewById(R.id.refresh_scrollview);
        whileServerIsDown(() -> {
            pullUp(pull);
            return null;
        });
        pullUp(pull);
        await(() -> comments.getCount() == 12);
    }

    @Test
    public void orderingAgainReusesTheUnpaidOrderAndAPaidItemIsNotSoldTwice() throws Exception {
        TrainDataDetailActivity detail = open("3");
        Intent first = order(detail);
        Intent again = order(detail);
        List<Map<String, Object>> orders = rows("order", "objectId", "3");
        assertEquals(1, orders.size());
        // A second order on the same item returns the same orderNo and stores no new row.
        assertEquals(first.getStringExtra("orderNo"), again.getStringExtra("orderNo"));

        // 支付后结算页返回成功: 详情重新载入, 购买栏收起; 再下单被拒
        orders.get(0).put("status", "1");
        // The result is matched to its request by the first order's intent, so passing that intent
        // is what delivers it to the detail screen.
        shadowOf(detail).receiveResult(first, Activity.RESULT_OK, new Intent());
        await(() -> detail.findViewById(R.id.ll_play).getVisibility() == View.GONE);
        click(detail.findViewById(R.id.ll_enjoy));
        await(() -> "您已购买过了".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal starts no settlement screen.
        assertNull(started(detail));
    }

    private static TrainDataDetailActivity open(String id) throws Exception {
        TrainDataDetailActivity detail = Robolectric.buildActivity(TrainDataDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The title ends with the id, e.g. open("2") waits for 实训资料2.
        await(() -> text(detail, R.id.ab_title).equals("实训资料" + id));
        awaitAnswers();
        return detail;
    }

    private static Intent order(TrainDataDetailActivity detail) throws Exception {
        click(detail.findViewById(R.id.ll_enjoy));
        return awaitStarted(detail);
    }

    private static List<Map<String, Object>> byClicks(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>(rows);
        // List.sort is stable, so items with equal clickNum keep their store order; reversed()
        // puts the highest first.
        list.sort(Comparator.comparingLong((Map<String, Object> r) -> ((Number) r.get("clickNum")).longValue()).reversed());
        return list;
    }

    private static List<String> idsOf(List<Map<String, Object>> rows) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : rows)
            ids.add(String.valueOf(r.get("id")));
        return ids;
    }

    private static List<String> ids(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++)
            ids.add(((TrainData) grid.getItemAtPosition(i)).id);
        return ids;
    }
}
