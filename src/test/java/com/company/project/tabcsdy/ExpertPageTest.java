/*
 * Opens an expert's page (ZjdylbActivity) and checks what a member sees there: the name and
 * answers, praising an answer, following, the share popup and asking a question. A question to a
 * paid expert starts the payment screen with an unpaid order. Questions to an expert with free
 * quota go through a confirm dialog until the quota runs out and the page finishes. The expert
 * viewing their own page gets neither the ask area nor the follow row.
 */
package com.company.project.tabcsdy;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D6: an expert's page: info, answers, praise, follow, share and asking the expert. */
@RunWith(RobolectricTestRunner.class)
public class ExpertPageTest extends CsdyTestSupport {

    /**
     * Looks up a seeded member by user name and returns the stored id object; callers cast it to
     * Number where an int is needed.
     */
    private static Object expert(String name) {
        return rows("member", "userName", name).get(0).get("id");
    }

    /**
     * Waits until the ask button's text changes from its starting label, which marks the page's
     * data as loaded.
     */
    private static ZjdylbActivity open(Object expertId, String name) throws Exception {
        Intent intent = new Intent().putExtra("id", ((Number) expertId).intValue()).putExtra("userName", name);
        ZjdylbActivity page = Robolectric.buildActivity(ZjdylbActivity.class, intent).setup().get();
        await(() -> !"提问".equals(text(page, R.id.bt_tiwen)));
        return page;
    }

    /**
     * Sets the question title, then clicks; click() drains the main looper so the posted work
     * runs.
     */
    private static void ask(ZjdylbActivity page, String title) {
        ((EditText) page.findViewById(R.id.et_tw)).setText(title);
        click(page.findViewById(R.id.bt_tiwen));
    }

    @Test
    public void showsTheExpertAndAsksForPay() throws Exception {
        signIn(3);
        Object id = expert("答疑专家1");
        ZjdylbActivity page = open(id, "答疑专家1");
        ListView answers = page.findViewById(R.id.mylistview);
        // This expert has two seeded answers; the count is awaited because the list fills from an
        // asynchronous reply.
        await(() -> answers.getAdapter().getCount() == 2);
        assertEquals("答疑专家1", text(page, R.id.tv_name));
        assertEquals("回答2", text(page, R.id.tv_hd));

        click(row(answers, 0).findViewById(R.id.zanLayout));
        // The first row's praise count goes from 0 to 1 once the server accepts the praise.
        await(() -> "1".equals(text(row(answers, 0), R.id.tv_zan)));
        click(page.findViewById(R.id.ll_gz));
        await(() -> page.findViewById(R.id.tv_ygz).getVisibility() == View.VISIBLE);
        assertEquals(1, rows("focus", "professorId", id).size());
        click(page.findViewById(R.id.ab_search));
        // The share button fetches the address first, so the popup is awaited instead of checked
        // at once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ComSharePopWindow);

        ask(page, "个体户可以开专票吗");
        Intent pay = awaitStarted(page, SetTlementActivity.class);
        // The price extra is a formatted string; the new order starts at status 0, and the
        // question also stays at status 0 until it is paid.
        assertEquals("10.00", pay.getStringExtra("price"));
        Map<String, Object> order = rows("order", "orderNo", pay.getStringExtra("orderNo")).get(0);
        assertEquals("0", order.get("status"));
        assertEquals(0L, rows("question", "title", "个体户可以开专票吗").get(0).get("status"));
    }

    @Test
    public void theExpertGetsNoAskAreaOnTheOwnPage() throws Exception {
        Object id = expert("答疑专家1");
        // Signing in with the expert's own id makes the page hide both the ask area and the follow
        // row.
        signIn(id);
        ZjdylbActivity page = open(id, "答疑专家1");
        assertEquals(View.GONE, page.findViewById(R.id.tw_root_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_gz).getVisibility());
    }

    @Test
    public void freeQuestionsToAnExpertRunOut() throws Exception {
        signIn(3);
        Object id = expert("答疑专家3");
        ZjdylbActivity page = open(id, "答疑专家3");
        // An empty title is refused by toast before any dialog or request.
        ask(page, "");
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        // Two free questions are asked, each confirmed in the dialog and awaited in the store;
        // after the second, the page reports the quota used up and finishes.
        for (int i = 1; i <= 2; i++) {
            ask(page, "免费提问" + i);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            final String title = "免费提问" + i;
            await(() -> !rows("question", "title", title).isEmpty());
            awaitAnswers(); // the page clears its field when the reply comes, which must not meet the next question
        }
        await(page::isFinishing);
        assertEquals("您对此专家的免费提问机会已用完", ShadowToast.getTextOfLatestToast());
        // The last free question is stored with status 1.
        assertEquals(1L, rows("question", "title", "免费提问2").get(0).get("status"));
    }
}
