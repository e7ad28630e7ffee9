/*
 * Opens question detail screens by question id and checks their actions against the server's rows.
 * It covers praising and un-praising a quick answer, paying to eavesdrop on it, following the
 * expert of an expert-directed question, opening the share popup and showing every image of a
 * question. Payment is simulated by marking the order row paid and returning RESULT_OK to the
 * detail screen, which then reloads and shows the answer text.
 */
package com.company.project.tabcsdy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.company.project.R;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D4: a question's detail with its answers: praise and cancel, eavesdrop, follow, share. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest extends CsdyTestSupport {

    /**
     * Finds the seeded question by its exact title and takes the first match.
     */
    private static Map<String, Object> question(String title) {
        return rows("question", "title", title).get(0);
    }

    /**
     * Both detail screens read the question from the proId extra, so one helper serves either
     * class.
     */
    private static <T extends Activity> T open(Class<T> screen, Map<String, Object> question) {
        Intent intent = new Intent().putExtra("proId", ((Number) question.get("id")).intValue());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void praisesCancelsAndBuysAQuickAnswer() throws Exception {
        signIn(1);
        Map<String, Object> question = question("个税问题4: 年终奖如何计税");
        ProDetailKstwActivity detail = open(ProDetailKstwActivity.class, question);
        ComListView answers = detail.findViewById(R.id.lv_data);
        await(() -> answers.getAdapter().getCount() == 1);
        assertEquals("已回答，共1人抢答", text(detail, R.id.tv_des_t));
        // Before payment, the answer row shows a price label instead of the answer.
        assertEquals("1.00元偷偷看", text(row(answers, 0), R.id.tv_hd));

        click(row(answers, 0).findViewById(R.id.iv_dz));
        await(() -> "1".equals(text(row(answers, 0), R.id.tv_num_z)));
        assertEquals(1, rows("answerPraise", "memberId", 1).size());
        // A second click on the same icon cancels the praise: the count goes back to 0 and the
        // praise row is removed.
        click(row(answers, 0).findViewById(R.id.iv_dz));
        await(() -> "0".equals(text(row(answers, 0), R.id.tv_num_z)));
        assertTrue(rows("answerPraise", "memberId", 1).isEmpty());

        click(row(answers, 0).findViewById(R.id.tv_hd));
        Intent pay = awaitStarted(detail, SetTlementActivity.class);
        Map<String, Object> order = rows("order", "orderNo", pay.getStringExtra("orderNo")).get(0);
        assertEquals("0", order.get("status"));
        // The price is stored as a two-decimal string, matching the label shown in the row.
        assertEquals("1.00", order.get("price"));

        // Marks the order paid directly in the store, since the payment screen is never run.
        order.put("status", "1");
        // Returning RESULT_OK for the pay intent makes the detail screen reload, and it now shows
        // the answer text.
        shadowOf(detail).receiveResult(pay, Activity.RESULT_OK, null);
        await(() -> "回答: 按规定计算应纳税额后申报。".equals(text(row(answers, 0), R.id.tv_hd)));
    }

    @Test
    public void followsTheExpertOfAnExpertQuestionAndShares() throws Exception {
        signIn(3);
        ProDetailZdzjActivity detail = open(ProDetailZdzjActivity.class, question("请教专家1: 个体户如何申报增值税"));
        await(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("答疑专家1", text(detail, R.id.tv_name_zj));
        assertEquals("0人关注", text(detail, R.id.tv_num_gz));

        click(detail.findViewById(R.id.ll_gz));
        await(() -> "1人关注".equals(text(detail, R.id.tv_num_gz)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_ygz).getVisibility());
        // Following adds one focus row for member 3.
        assertEquals(1, rows("focus", "memberId", 3).size());

        click(detail.findViewById(R.id.iv_share));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ComSharePopWindow);
    }

    @Test
    public void showsEveryImageOfAQuestion() throws Exception {
        // No one is signed in here; this question has images, and the third image view must be
        // visible.
        ProDetailKstwActivity detail = open(ProDetailKstwActivity.class, question("个税问题1: 年终奖如何计税"));
        await(() -> detail.findViewById(R.id.ll_images).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_image3).getVisibility());
        // Only the first two characters of the text are compared, since the rest of it varies.
        assertEquals("还剩", text(detail, R.id.tv_des_t).substring(0, 2));
    }
}
