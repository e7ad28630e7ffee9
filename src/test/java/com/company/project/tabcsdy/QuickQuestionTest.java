/*
 * Drives the quick-question screens of the tax tab under Robolectric and checks both what they
 * show and the rows the test server stores. The ask helper opens the asking screen, waits for its
 * price, types a title and publishes. A member with a free question confirms a dialog and the
 * question is stored at 0.00. A member without one is sent to settlement with an unpaid order. A
 * type list asks again for a page that failed while the server was down.
 */
package com.company.project.tabcsdy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsdy.model.CsdyKstwItem;
import com.company.project.tabcsdy.view.KstwActivity;
import com.company.project.tabcsdy.view.TiwActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D3: quick questions of a type, and asking one. */
@RunWith(RobolectricTestRunner.class)
public class QuickQuestionTest extends CsdyTestSupport {

    private static TiwActivity ask(Intent intent, String title) throws Exception {
        TiwActivity tiw = Robolectric.buildActivity(TiwActivity.class, intent).setup().get();
        // Typing waits until the price ¥9.90 is on screen, so publish is only clicked once the
        // screen has loaded; both callers use types that show this same price.
        await(() -> "¥9.90".equals(text(tiw, R.id.tv_price)));
        ((EditText) tiw.findViewById(R.id.et_content)).setText(title);
        click(tiw.findViewById(R.id.tv_publish));
        return tiw;
    }

    @Test
    public void asksAFreeQuestionFromTheTypeList() throws Exception {
        signIn(1);
        Intent start = new Intent().putExtra("typeId", 1).putExtra("title", "个人所得税").putExtra("description", "个税问题");
        KstwActivity kstw = Robolectric.buildActivity(KstwActivity.class, start).setup().get();
        ListView list = kstw.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 15);
        assertEquals("个人所得税", text(kstw, R.id.tv_title));

        click(kstw.findViewById(R.id.tv_tw));
        Intent intent = awaitStarted(kstw, TiwActivity.class);
        TiwActivity tiw = ask(intent, "过节费要交个税吗");
        // Confirming the latest dialog spends the free question; the asserts below expect status
        // 1, price 0.00 and member 1's quickFree left at 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(tiw::isFinishing);
        Map<String, Object> question = rows("question", "title", "过节费要交个税吗").get(0);
        assertEquals(1L, question.get("status"));
        assertEquals("0.00", question.get("price"));
        assertEquals(0L, server.store().find("member", 1).get("quickFree"));

        // Robolectric matches the result to its request by the intent that was started, so the
        // same intent is passed back; the list must then reload with the new question as item 0.
        shadowOf(kstw).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> list.getAdapter().getCount() > 0
                && "过节费要交个税吗".equals(((CsdyKstwItem) list.getAdapter().getItem(0)).title));
    }

    @Test
    public void aPageThatFailsIsAskedForAgain() throws Exception {
        signIn(1);
        KstwActivity kstw = Robolectric.buildActivity(KstwActivity.class, new Intent().putExtra("typeId", 1)).setup().get();
        ListView list = kstw.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 15);
        PullToRefreshScrollView pull = kstw.findViewById(R.id.pull_refresh_scrollview);
        // The pull made while the server is down fails; the next pull must ask for that second
        // page again, so the list grows from 15 to 20.
        whileServerIsDown(() -> {
            pull(pull, true);
            return null;
        });
        pull(pull, true);
        await(() -> list.getAdapter().getCount() == 20);
    }

    @Test
    public void withoutFreeQuestionsAskingMakesAnUnpaidOrderAndShowsOnceItIsPaid() throws Exception {
        signIn(3);
        Intent intent = new Intent().putExtra("typeId", 2).putExtra("title", "增值税");
        TiwActivity tiw = ask(intent, "");
        // An empty title is refused with this toast, and the same screen is then reused for a real
        // title.
        assertEquals("请描述你的问题", ShadowToast.getTextOfLatestToast());

        ((EditText) tiw.findViewById(R.id.et_content)).setText("小规模纳税人免税额度是多少");
        click(tiw.findViewById(R.id.tv_publish));
        // Member 3 has no free question, so publishing goes to settlement at 9.90; the order is
        // stored unpaid ("0") and the question waits at status 0.
        Intent pay = awaitStarted(tiw, SetTlementActivity.class);
        assertEquals("9.90", pay.getStringExtra("price"));
        Map<String, Object> order = rows("order", "orderNo", pay.getStringExtra("orderNo")).get(0);
        assertEquals("0", order.get("status"));
        assertEquals(0L, rows("question", "title", "小规模纳税人免税额度是多少").get(0).get("status"));

        // Marking the order paid in the store is what lets a freshly built list for type 2 show
        // this question as its only row.
        order.put("status", "1");
        KstwActivity kstw = Robolectric.buildActivity(KstwActivity.class, intent).setup().get();
        ListView list = kstw.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("小规模纳税人免税额度是多少", text(row(list, 0), R.id.tv_wt));
    }
}
