/*
 * Signs in as an expert and answers open questions through QdActivity. In one test the text answer
 * is typed, starting from the question's detail screen. In the other, the voice answer is recorded
 * by holding the record button, then uploaded and submitted. Results are read back from the
 * server's rows: the stored answer, its type and voice length, and the question's new status.
 * Clicks go through click(), which drains the main looper so posted work runs before the next
 * step.
 */
package com.company.project.tabcsdy;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.company.project.Microphone;
import com.company.project.R;
import com.company.project.common.upload.AudioCacheFileUtils;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.QdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D5: an expert answers an open question in text or voice. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest extends CsdyTestSupport {

    /**
     * Takes the first seeded question whose title contains n; if no title matches, get(0) throws.
     */
    private static Map<String, Object> question(int n) {
        return rows("question", "title", "个税问题" + n + ": 年终奖如何计税").get(0);
    }

    /**
     * A plain delay: it polls through await until the wall clock passes now plus millis, giving
     * the recorder's threads time to run.
     */
    private static void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    private static QdActivity answerScreen(Map<String, Object> question) {
        // Opens the answer screen directly with the question id and answerSwitch set to 1, without
        // going through the detail page.
        Intent intent = new Intent().putExtra("proId", ((Number) question.get("id")).intValue()).putExtra("answerSwitch", 1);
        return Robolectric.buildActivity(QdActivity.class, intent).setup().get();
    }

    @Test
    public void expertAnswersInTextFromTheQuestion() throws Exception {
        signIn(2);
        Map<String, Object> question = question(2);
        Intent open = new Intent().putExtra("proId", ((Number) question.get("id")).intValue());
        ProDetailKstwActivity detail = Robolectric.buildActivity(ProDetailKstwActivity.class, open).setup().get();
        // The scroll view becomes visible only after the question has loaded, so the click below
        // acts on loaded data.
        await(() -> detail.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_wyqd));
        // The intent started by the detail page is reused, so QdActivity gets the same extras the
        // app sends.
        Intent intent = awaitStarted(detail, QdActivity.class);
        QdActivity qd = Robolectric.buildActivity(QdActivity.class, intent).setup().get();
        EditText text = qd.findViewById(R.id.edittext);

        // Sending with an empty field is refused by toast, and the screen stays open.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("发表的内容不能为空", ShadowToast.getTextOfLatestToast());
        text.setText("并入综合所得或单独计税二选一");
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(qd::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(qd).getResultCode());
        Map<String, Object> answer = rows("answer", "questionId", question.get("id")).get(0);
        assertEquals("并入综合所得或单独计税二选一", answer.get("content"));
        // After the answer is saved, the question's status reads 3.
        assertEquals(3L, question.get("status"));

        // Returning RESULT_OK to the detail page hides its answer entry row.
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_wyqd).getVisibility());
    }


    @Test
    @Config(shadows = Microphone.class)
    public void voiceIsRecordedUploadedAndStoredAsTheAnswer() throws Exception {
        signIn(2);
        Map<String, Object> question = question(3);
        QdActivity qd = answerScreen(question);
        View record = qd.findViewById(R.id.iv_record);
        File file = new File(AudioCacheFileUtils.getAudioCachePath(qd));
        // Touch down starts recording; holding for 2.5 seconds is what lets the stored voiceLong
        // reach at least 2.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(2500);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // A short pause lets the stop finish writing the file before the play icon and the file
        // size are checked.
        waitFor(300);
        assertEquals(View.VISIBLE, qd.findViewById(R.id.iv_playing).getVisibility());
        assertTrue(file.length() > 0);

        click(qd.findViewById(R.id.tv_commit));
        // Submitting opens a confirmation dialog, and its OK button sends the answer.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(qd::isFinishing);
        Map<String, Object> answer = rows("answer", "questionId", question.get("id")).get(0);
        // Type 2 marks a voice answer, and its voiceUrl must be a key in the server's stored
        // files.
        assertEquals(2L, answer.get("type"));
        assertTrue((Long) answer.get("voiceLong") >= 2);
        assertTrue(server.store().files.containsKey(answer.get("voiceUrl")));
    }
}
