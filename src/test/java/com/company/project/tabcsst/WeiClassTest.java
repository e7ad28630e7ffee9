/*
 * Drives the micro-class screens under Robolectric against the server behind server.store(). It
 * covers the list's paging, its sort toggle and a tap into the detail screen, then the detail
 * screen's comment box and praise buttons. Each test builds its activity and then polls with await
 * until the reply has reached the views, so the asserts read the rendered state and never the
 * request. A detail screen comes either from the intent that the list tap started or from open,
 * which passes the class id under the "id" extra.
 */
package com.company.project.tabcsst;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.model.WeiClassComment;
import com.company.project.tabcsst.view.WeiClassDetailActivity;
import com.company.project.tabcsst.view.WeiClassListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** S4: the micro-class list and a class's detail: video, comments and praise. */
@RunWith(RobolectricTestRunner.class)
public class WeiClassTest extends CsstTestSupport {

    @Test
    public void listSortsAndAClassPlaysItsVideo() throws Exception {
        WeiClassListActivity list = Robolectric.buildActivity(WeiClassListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // The first page holds 10 rows although the header reports 12 classes, and newest-first
        // order puts lecture 12 at the top.
        await(() -> rows.getCount() == 10);
        assertEquals("已更新12集微讲堂", text(list, R.id.updata));
        assertEquals("微讲堂第12讲", ((WeiClass) rows.getItemAtPosition(0)).title);

        // The sort toggle reloads the list in the opposite order. The wait keys on the first row's
        // title because the count stays at 10 either way.
        click(list.findViewById(R.id.tv_sort));
        await(() -> "微讲堂第1讲".equals(((WeiClass) rows.getItemAtPosition(0)).title));
        assertEquals("正序", text(list, R.id.tv_sort));

        // The adapter builds a row view just for the click, and the detail screen is then built
        // from the intent that this tap started.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        WeiClassDetailActivity detail = Robolectric.buildActivity(WeiClassDetailActivity.class, started(list)).setup().get();
        await(() -> text(detail, R.id.nameTv).length() > 0);
        awaitAnswers();
        assertEquals("主讲专家:讲师1", text(detail, R.id.teacherNameTv));
        assertEquals("¥9.90", text(detail, R.id.tv_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_play).getVisibility());

        // 播放器放进视频区播放; 放完 (播放器替身没有画面, 立即结束) 后移走, 封面回来
        FrameLayout video = detail.findViewById(R.id.layout_video);
        click(detail.findViewById(R.id.playVideoLayout));
        assertEquals(1, video.getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.showview).getVisibility());
        await(() -> video.getChildCount() == 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.showview).getVisibility());
    }

    @Test
    public void aCommentIsStoredAndListedFirstButAnEmptyOneIsRefused() throws Exception {
        WeiClassDetailActivity detail = open("2");
        EditText comment = detail.findViewById(R.id.comment_et);
        // A text of only spaces counts as empty, so it is refused with a toast.
        comment.setText("   ");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论数据不能为空", ShadowToast.getTextOfLatestToast());

        comment.setText("讲得清楚");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView comments = detail.findViewById(R.id.commentListView);
        await(() -> comments.getCount() == 1);
        assertEquals("讲得清楚", ((WeiClassComment) comments.getItemAtPosition(0)).content);
        // After a successful send the box is cleared, and exactly one comment row is stored with
        // the class id as its objectId.
        assertEquals("", comment.getText().toString());
        assertEquals(1, rows("weiClassComment", "objectId", "2").size());
    }

    @Test
    public void aCommentAndItsReplyArePraisedOnceAndCancelled() throws Exception {
        WeiClassDetailActivity detail = open("1");
        ListView comments = detail.findViewById(R.id.commentListView);
        await(() -> comments.getCount() == 10);
        WeiClassComment first = (WeiClassComment) comments.getItemAtPosition(0);
        View row = comments.getAdapter().getView(0, null, comments);

        // Praise updates the item object in place, so the test watches first.isPraise rather than
        // the view, and praiseNum goes from 0 to 1.
        row.findViewById(R.id.zanLayout).performClick();
        await(() -> first.isPraise == 1);
        assertEquals(1, first.praiseNum);
        row.findViewById(R.id.reply_zanLayout).performClick();
        await(() -> first.reply.isPraise == 1);
        // Two praise rows now exist for member 1, one for the comment and one for its reply.
        assertEquals(2, rows("csstPraise", "memberId", "1").size());

        // A second click on the same comment cancels its praise and deletes only that row. The
        // reply's praise stays, which leaves one row.
        row.findViewById(R.id.zanLayout).performClick();
        await(() -> first.isPraise == 0);
        assertEquals(0, first.praiseNum);
        assertEquals(1, rows("csstPraise", "memberId", "1").size());
    }

    /**
     * Opens the detail screen for a class id and returns only after the name is shown and
     * awaitAnswers has run, so each test starts from a loaded screen.
     */
    private static WeiClassDetailActivity open(String id) throws Exception {
        WeiClassDetailActivity detail = Robolectric.buildActivity(WeiClassDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> text(detail, R.id.nameTv).length() > 0);
        awaitAnswers();
        return detail;
    }
}
