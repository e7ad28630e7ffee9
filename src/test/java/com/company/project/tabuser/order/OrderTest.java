/*
 * Drives the me-tab order screens under Robolectric for seeded members and checks the lists
 * against rows held by the test server. OrderActivity is opened from meTab() or built directly,
 * its tabs are switched by clicking their headers, and adapter data is read through rows().
 * paidOrder inserts orders straight into the store so the column and class tabs have something to
 * list. answersOf opens QuestionTwoActivity as the app's callers do. Best-answer and
 * refused-answer checks go through the confirmation dialog and AnswerNoPassDialog.
 */
package com.company.project.tabuser.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;
import com.company.project.R;
import com.company.project.common.view.dialog.AnswerNoPassDialog;
import com.company.project.tabuser.view.order.model.OrderExpertBean;
import com.company.project.tabuser.view.order.model.OrderFinanceBean;
import com.company.project.tabuser.view.order.model.OrderForumBean;
import com.company.project.tabuser.view.order.model.QuestionOneBean;
import com.company.project.tabuser.view.order.model.QuestionTwoBean;
import com.company.project.tabuser.view.order.view.OrderActivity;
import com.company.project.tabuser.view.order.view.QuestionOneActivity;
import com.company.project.tabuser.view.order.view.QuestionTwoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U8: my orders (questions, follow-ups, columns, classes) and my questions (follow-up, best answer). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends WorkTestSupport {

    @Test
    public void myQuestionsPageAndAFollowUpIsStored() throws Exception {
        // Member 1's first page holds 10 orders, and a pull-up loads the rest for 18 in all.
        signIn(1);
        FragmentActivity main = meTab();
        click(main, R.id.ll_my_order);
        OrderActivity orders = next(main, OrderActivity.class);
        ListView list = list(orders, R.id.order_finance_refreshListView);
        List<OrderFinanceBean.ListBean> rows = rows(list);
        await(() -> rows.size() == 10);
        pullUp((PullToRefreshListView) orders.findViewById(R.id.order_finance_refreshListView));
        await(() -> rows.size() == 18);

        clickRow(list, 0);
        QuestionOneActivity question = next(orders, QuestionOneActivity.class);
        await(() -> rows.get(0).getTitle().equals(text(question, R.id.tv_question_one_question)));
        type(question, R.id.et_question_one_content, "追问: 发票怎么开");
        // The submit control's id begins with et_, but it is clicked like a button. The new
        // follow-up must then be the only row in the question's list.
        click(question, R.id.et_question_one_submit);
        ListView followUps = (ListView) question.findViewById(R.id.list_question_one);
        List<QuestionOneBean.ListQuestionBean> shown = rows(followUps);
        await(() -> shown.size() == 1);
        assertEquals("追问: 发票怎么开", shown.get(0).getTitle());
        // Index 1 of closely is the new follow-up, since index 0 is seeded. Its questionId,
        // compared as text, must be the id of the order row that was opened.
        assertEquals(String.valueOf(rows.get(0).getId()), String.valueOf(server.store().table("closely").get(1).get("questionId")));
    }

    @Test
    public void paidColumnsAndClassesAreListedUnderTheirTabs() throws Exception {
        signIn(1);
        // The column order uses type "column" for column 2, and the class order uses type "1" for
        // weiClass 3. Each tab must list exactly its own one.
        paidOrder("column", 2);
        paidOrder("1", 3);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        click(orders, R.id.tv_order_expert);
        // The expert tab's list is only there after the tab switch, so the test waits for
        // refreshListView to exist before reading it.
        await(() -> orders.findViewById(R.id.refreshListView) != null);
        List<OrderExpertBean.ListBean> columns = rows(list(orders, R.id.refreshListView));
        await(() -> columns.size() == 1);
        assertEquals(server.store().find("column", 2).get("title"), columns.get(0).getTitle());
        assertEquals(1, columns.get(0).getStatus());

        click(orders, R.id.tv_order_audio_visual);
        // A one-element array keeps the frame found inside the lambda. Both the class tab's frame
        // and its list must exist before rows are read.
        View[] forum = new View[1];
        await(() -> (forum[0] = orders.findViewById(R.id.fl_order_audio_visual_content)) != null
                && forum[0].findViewById(R.id.refreshListView) != null);
        // The class list is a PullToRefreshListView, so its inner ListView is passed to rows().
        List<OrderForumBean.ListBean> classes = rows(((PullToRefreshListView) forum[0].findViewById(R.id.refreshListView)).getRefreshableView());
        await(() -> classes.size() == 1);
        assertEquals(server.store().find("weiClass", 3).get("title"), classes.get(0).getTitle());
    }

    @Test
    public void theAskerChoosesOneBestAnswerOnly() throws Exception {
        signIn(3);
        // The first stored answer's question is opened by member 3, and its only row is accepted.
        Map<String, Object> answer = server.store().table("answer").get(0);
        Object questionId = answer.get("questionId");
        ListView list = answersOf(questionId);
        List<QuestionTwoBean.AnswerListBean> answers = rows(list);

        View row = list.getAdapter().getView(0, null, list);
        click(row, R.id.bt_best);
        confirm();
        await(() -> answers.get(0).getIsAccept() == 1);
        // Accepting sets the answer's isAccept to 1 and the stored question's status to 4L.
        assertEquals(4L, server.store().find("question", questionId).get("status"));

        // The same row view is clicked again. The second accept must be turned down with a toast
        // saying that a best answer was already taken.
        click(row, R.id.bt_best);
        confirm();
        await(() -> "已采纳过最佳答案".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedAnswerShowsItsRemarkToItsAuthor() throws Exception {
        Map<String, Object> answer = server.store().table("answer").get(0);
        // Marks the first answer with status 2 and a remark before its author signs in.
        answer.put("status", 2);
        answer.put("remark", "回答与问题无关");
        signIn(answer.get("memberId"));
        ListView list = answersOf(answer.get("questionId"));
        // getView is called only for its side effect: building the refused row shows
        // AnswerNoPassDialog with the remark as its webView text.
        list.getAdapter().getView(0, null, list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AnswerNoPassDialog && dialog.isShowing());
        assertEquals("回答与问题无关", ((TextView) dialog.findViewById(R.id.webView)).getText().toString());
    }

    /** Opens QuestionTwoActivity for the question as its callers do, and waits for its answer list. */
    private static ListView answersOf(Object questionId) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionTwoActivity.go(caller, String.valueOf(questionId), 0);
        QuestionTwoActivity question = next(caller, QuestionTwoActivity.class);
        ListView list = (ListView) question.findViewById(R.id.list_question_tow);
        // Waits until the adapter exists and holds exactly one answer.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        return list;
    }

    /**
     * Inserts a paid order for member 1 with status "1" and price "9.90". orderNo is "T" plus type
     * plus objectId, so paidOrder("column", 2) gives Tcolumn2.
     */
    private static void paidOrder(String type, long objectId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", "T" + type + objectId);
        o.put("memberId", "1");
        o.put("type", type);
        o.put("objectId", String.valueOf(objectId));
        o.put("price", "9.90");
        o.put("status", "1");
        o.put("createTime", System.currentTimeMillis());
        server.store().insert("order", o);
    }
}
