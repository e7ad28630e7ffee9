/*
 * Drives the columns tab end to end with Robolectric. Most tests sign a seeded member in, open a
 * screen from an Intent and wait with await until the server reply fills its views or lists. They
 * then check both the UI and the server rows read back through rows and id. Screens are chained by
 * taking the Intent a screen started, through started or the shadow's next started-for-result
 * Intent, and opening the next activity with it. Results are handed back by hand with
 * receiveResult. Tests share rows: z5 counts articles that z6 may add, so its totals come from the
 * rows and not from constants.
 */
package com.company.project.tabzjzl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.company.project.Microphone;
import com.company.project.AppData;
import com.company.project.ApplicationContext;
import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.company.project.tabzjzl.view.ZjzlFragment;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.view.ArticleDetailsActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ClearingCashActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.CommentActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.CommentProcessActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ListenDetailActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ReplayActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ReportActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.SubScribArticleDetailActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.SubscribColumnActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.TryReadColumnActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.EditActicleActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.PublishActicleActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.ZJZLSearchDetailActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.dialog.PublishMsgDialog;
import com.company.project.tabzjzl.view.finance.view.FinanceActivity;
import com.company.project.tabzjzl.view.finance.view.FinanceSearchDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Z1-Z7: the columns tab and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZjzlJobsTest extends ZjzlTestSupport {

    /**
     * Asks the main list's adapter to build row 0, after any header views, and reads its tabTitle.
     * Used to see which column comes first before and after sorting.
     */
    private static String firstTitle(Activity main) {
        return ((TextView) row(main, R.id.listview, 0).findViewById(R.id.tabTitle)).getText().toString();
    }

    @Test
    public void z1TabShowsTypesAndPagesColumnsAndSortsByNewest() throws Exception {
        // tab_index 3 opens MainActivity on the columns tab. The wait covers both the first page
        // of columns (15 rows) and the types reply that fills other_content.
        FragmentActivity main = open(MainActivity.class, new Intent().putExtra("tab_index", 3));
        await(() -> count(main, R.id.listview) == 15 && "其他".equals(text(main, R.id.other_content)));
        assertEquals("财税实务30讲", firstTitle(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rollpagerview).getVisibility());
        ZjzlFragment tab = (ZjzlFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Calling the pull-up handler directly loads the next page. The list grows from 15 to 18
        // rows, so that page adds 3.
        tab.onPullUpToRefresh(null);
        await(() -> count(main, R.id.listview) == 18);

        click(main, R.id.sort);
        // Item position 1 of the sort popup's list is picked. The wait needs both the 最新 label and
        // a new first row, so the test does not pass on the label alone while the list still shows
        // the old order.
        list(popup().getContentView(), R.id.sort_listView).performItemClick(null, 1, 1);
        await(() -> "最新".equals(text(main, R.id.text)) && "税务专栏18".equals(firstTitle(main)));

        click(main, R.id.finance);
        // The fragment starts the finance screen, so the Intent is read from the application-wide
        // started queue with typeId "1".
        assertEquals("1", started().getStringExtra("typeId"));
    }

    @Test
    public void z2SubscribingMakesAnUnpaidOrderAndPayingOpensTheColumn() throws Exception {
        signIn("tester01");
        int columnId = id("column", "title", "财税实务30讲");
        ColumnDetailsActivity a = open(ColumnDetailsActivity.class, new Intent().putExtra("columnId", columnId));
        // The expected row count comes from the server's own article rows for this column, so the
        // detail list must show all of them.
        int articles = rows("columnArticle", "columnId", columnId).size();
        await(() -> "财税实务30讲".equals(text(a, R.id.column_title)) && count(a, R.id.listview) == articles);
        assertEquals("订阅 ¥199.00/半年", text(a, R.id.subcribe));
        assertEquals("0人已订阅", text(a, R.id.finance_Subscribe_num));

        // Subscribing asks for confirmation in a popup. Confirming creates the order and starts
        // the settlement screen for a result. The test only waits for that Intent and does not
        // drive the screen.
        click(a, R.id.subcribe);
        popup().getContentView().findViewById(R.id.confirm).performClick();
        await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent settle = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SetTlementActivity.class.getName(), settle.getComponent().getClassName());
        // The order is found by the orderNo carried in the settle Intent. Status "0" marks it
        // unpaid, and objectId holds the column id as a String.
        Map<String, Object> order = rows("order", "orderNo", settle.getStringExtra("orderNo")).get(0);
        assertEquals("0", order.get("status"));
        assertEquals(String.valueOf(columnId), order.get("objectId"));

        order.put("status", "1"); // 结算页付款
        // With the row already marked paid, RESULT_OK plus the orderNo is returned to the column
        // screen. The screen then toasts success and the subscriber count moves from 0 to 1.
        shadowOf(a).receiveResult(settle, Activity.RESULT_OK, new Intent().putExtra("orderNo", settle.getStringExtra("orderNo")));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        await(() -> "1人已订阅".equals(text(a, R.id.finance_Subscribe_num)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.read_now).getVisibility());
    }

    @Test
    public void z3TrialArticleShowsContentCommentsPraiseAndShare() throws Exception {
        signIn("tester01");
        int columnId = id("column", "title", "财税实务30讲");
        // columnId goes in as a String here, while ColumnDetailsActivity got an int, so each
        // screen reads the extra in its own type. The same price 199 and period 半年 show up later
        // in the article's subscribe label.
        TryReadColumnActivity tries = open(TryReadColumnActivity.class, new Intent().putExtra("columnId", "" + columnId)
                .putExtra("columnTitle", "财税实务30讲").putExtra("priceType", "半年").putExtra("yearPrice", "199"));
        await(() -> count(tries, R.id.refresh_listView) == 2);
        // performItemClick takes the ListView's raw position, which counts header views, so it is
        // not the same index that count uses.
        list(tries.getWindow().getDecorView(), R.id.refresh_listView).performItemClick(null, 2, 0);
        // The trial list started the article screen, and the test opens it with that Intent.
        ArticleDetailsActivity a = open(ArticleDetailsActivity.class, started());
        int articleId = id("columnArticle", "title", "财税实务30讲 第1讲");
        await(() -> "财税实务30讲 第1讲".equals(text(a, R.id.article_title)) && count(a, R.id.article_listview) == 1);
        assertEquals("zjzl_expert", text(a, R.id.article_author));
        assertEquals("订阅 ¥199.00/半年", text(a, R.id.article_subscrib));

        click(((View) a.findViewById(R.id.prise_num).getParent()).findViewById(R.id.thumb_up)); // 评论行里也有 thumb_up
        // Praise shows as 1 on screen and as exactly one praise row for the article on the server.
        await(() -> "1".equals(text(a, R.id.prise_num)));
        assertEquals(1, rows("columnPraise", "articleId", articleId).size());

        click(a, R.id.share);
        // popup returns the most recent popup, which can still be an earlier one, so the test
        // waits until it is the share window.
        await(() -> popup() instanceof ComSharePopWindow);
    }

    @Test
    public void z4CommentReplyAndReport() throws Exception {
        signIn("tester01");
        int articleId = id("columnArticle", "title", "财税实务30讲 第3讲");
        int columnId = id("column", "title", "财税实务30讲");
        // The extra named columnId holds the article id and the one named id holds the column id,
        // which is how the comment screens read them.
        Intent toList = new Intent().putExtra("columnId", articleId).putExtra("id", columnId);
        CommentActivity comments = open(CommentActivity.class, toList);
        // This article has no comments yet, so the first load ends with the 没有数据 toast.
        await(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));

        click(comments, R.id.ab_pic);
        // ab_pic starts the writing screen for a result. It is opened with that Intent and
        // submitted with ab_content. Its result code and Intent are passed back to the list, which
        // then reloads to one comment.
        Intent toWrite = shadowOf(comments).getNextStartedActivityForResult().intent;
        CommentProcessActivity write = open(CommentProcessActivity.class, toWrite);
        type(write, R.id.edit, "讲得好");
        click(write, R.id.ab_content);
        await(write::isFinishing);
        shadowOf(comments).receiveResult(toWrite, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        await(() -> count(comments, R.id.refreshListView) == 1);

        // Signed in as zjzl_expert, the author shown on this column's articles, the comment row
        // offers a reply button.
        signIn("zjzl_expert");
        CommentActivity mine = open(CommentActivity.class, toList);
        await(() -> count(mine, R.id.refreshListView) == 1);
        row(mine, R.id.refreshListView, 0).findViewById(R.id.reply).performClick();
        ReplayActivity reply = open(ReplayActivity.class, shadowOf(mine).getNextStartedActivityForResult().intent);
        type(reply, R.id.edit_report, "谢谢");
        click(reply, R.id.ab_content);
        await(reply::isFinishing);
        // The reply is stored as a map under reply inside the comment row, so it is read back
        // through the comment's content.
        assertEquals("谢谢", ((Map<?, ?>) rows("columnComment", "content", "讲得好").get(0).get("reply")).get("content"));

        // Once the user is cleared, the reopened list still shows the comment but hides reply on
        // its row.
        AppData.getInstance().logoutClearData();
        CommentActivity signedOut = open(CommentActivity.class, toList);
        await(() -> count(signedOut, R.id.refreshListView) == 1);
        assertEquals(View.GONE, row(signedOut, R.id.refreshListView, 0).findViewById(R.id.reply).getVisibility());

        ReportActivity report = open(ReportActivity.class, new Intent().putExtra("articleId", articleId));
        // The report types arrive from the server, so each poll clicks the spinner again until its
        // popup list holds all 4.
        await(() -> {
            click(report, R.id.spinner);
            return list(popup().getContentView(), R.id.listview).getAdapter().getCount() == 4;
        });
        // Position 1 gives the label 内容不实, and below it is stored as typeId "2".
        list(popup().getContentView(), R.id.listview).performItemClick(null, 1, 1);
        assertEquals("内容不实", text(report, R.id.report_type));
        type(report, R.id.edit_report, "与事实不符");
        click(report, R.id.ab_content);
        await(report::isFinishing);
        assertEquals("2", rows("articleReport", "articleId", articleId).get(0).get("typeId"));
    }

    @Test
    public void z5SubscribedColumnPagesAndListensAndPraises() throws Exception {
        signIn("zjzl_expert");
        int columnId = id("column", "title", "财税实务30讲");
        // 先在别处打开的一篇文章里点赞: 听的页面不该算到它的曲目上
        Activity other = open(SubScribArticleDetailActivity.class, new Intent().putExtra("id", id("columnArticle", "title", "财税实务30讲 第6讲")));
        // Waiting for the count to load first makes the praise land on 第6讲 and not on an empty
        // screen.
        await(() -> "0".equals(text(other, R.id.prise_num)));
        click(other, R.id.thumb_up);
        await(() -> "1".equals(text(other, R.id.prise_num)));
        SubscribColumnActivity a = open(SubscribColumnActivity.class, new Intent().putExtra("columnId", columnId)
                .putExtra("img", "").putExtra("column_title", "财税实务30讲"));
        int articles = rows("columnArticle", "columnId", columnId).size(); // 17, 加上 z6 发布的
        // Only articles with a positive voiceLong go to the listen list, so withVoice is that
        // list's expected size.
        long withVoice = rows("columnArticle", "columnId", columnId).stream().filter(r -> ((Number) r.get("voiceLong")).intValue() > 0).count();
        // The first page holds 15 rows, while the updata label already shows the full total.
        // Pulling up loads the rest until every article row is shown.
        await(() -> count(a, R.id.see_listview) == 15);
        assertEquals("已更新" + articles + "篇文章", text(a, R.id.updata));
        a.onPullUpToRefresh(null);
        await(() -> count(a, R.id.see_listview) == articles);

        ((android.view.ViewGroup) a.findViewById(R.id.indicator)).getChildAt(1).performClick();
        await(() -> count(a, R.id.listen_listview) == withVoice);
        EveryDaySeeInfo first = (EveryDaySeeInfo) list(a.getWindow().getDecorView(), R.id.listen_listview).getAdapter().getItem(0);
        // Robolectric's media player needs media info registered for the exact data source it will
        // get, built from serverUrl and the first track's voiceUrl. The 90000 is the duration in
        // ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationContext.serverUrl("http://file.example/" + first.getVoiceUrl())),
                new ShadowMediaPlayer.MediaInfo(90000, 0));
        row(a, R.id.listen_listview, 0).findViewById(R.id.item_view).performClick();
        ListenDetailActivity listen = open(ListenDetailActivity.class, started());
        assertEquals(first.getTitle(), text(listen, R.id.musicNameTv));
        assertEquals("0", text(listen, R.id.praise_count));
        SeekBar seek = (SeekBar) listen.findViewById(R.id.musicSeekBar);
        // Each poll moves the main looper's clock 500 ms so that timed updates run, until the seek
        // bar's progress is above 0.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return seek.getProgress() > 0;
        });

        click(listen, R.id.linear_thumb_up);
        await(() -> "1".equals(text(listen, R.id.praise_count)));
        // The one praise row belongs to the track's article, so the earlier praise on 第6讲 did not
        // raise this count.
        assertEquals(1, rows("columnPraise", "articleId", first.getId()).size());
    }

    @Test
    @Config(shadows = Microphone.class)
    public void z6PublishWithCoverAndRecordingThenEdit() throws Exception {
        signIn("zjzl_expert");
        PublishActicleActivity a = open(PublishActicleActivity.class, new Intent());
        assertEquals("财税实务30讲", text(a, R.id.articles));
        type(a, R.id.articles_lead, "导语");
        type(a, R.id.articles_name, "增值税新规");
        type(a, R.id.et_articles_content, "正文第一段");
        // A small cover file is written to the cache dir and passed straight to
        // onPhotoPickComplete after clicking the cover, in place of a picker result.
        File cover = new File(a.getCacheDir(), "cover.jpg");
        Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        click(a, R.id.articles_cover);
        a.onPhotoPickComplete(cover.getPath());

        click(a, R.id.record);
        View rec = popup().getContentView();
        // Holding iv_record for 1.3 s of real time between DOWN and UP gives a recording long
        // enough for the voiceLong check below. iv_playing shows once it is ready.
        rec.findViewById(R.id.iv_record).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(1300);
        rec.findViewById(R.id.iv_record).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> rec.findViewById(R.id.iv_playing).getVisibility() == View.VISIBLE);
        // Committing the recording makes fragment_record visible on the publish screen.
        click(rec.findViewById(R.id.tv_commit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fragment_record).getVisibility());

        click(a, R.id.ab_right);
        // Publishing shows PublishMsgDialog, and its OK button finishes the screen. The article
        // row then holds the recording's voice url, the cover url as a key in the server's file
        // store, and the body as the first item of its content list.
        await(() -> ShadowDialog.getLatestDialog() instanceof PublishMsgDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(a.isFinishing());
        Map<String, Object> article = rows("columnArticle", "title", "增值税新规").get(0);
        assertTrue(String.valueOf(article.get("voiceUrl")).endsWith("voice.aac"));
        assertTrue(((Number) article.get("voiceLong")).intValue() >= 1);
        assertTrue(server.store().files.containsKey(article.get("imgUrl")));
        assertEquals("正文第一段", ((Map<?, ?>) ((java.util.List<?>) article.get("content")).get(0)).get("content"));

        // articleId goes in as a String. The test reads the same row map again after saving, so
        // the new title shows there once the server updates that row.
        EditActicleActivity edit = open(EditActicleActivity.class, new Intent().putExtra("articleId", "" + article.get("id")));
        await(() -> "增值税新规".equals(text(edit, R.id.articles_name)));
        type(edit, R.id.articles_name, "增值税新规解读");
        click(edit, R.id.ab_right);
        await(() -> "增值税新规解读".equals(article.get("title")));
    }

    @Test
    public void z7SearchColumnsAndFinanceTypes() throws Exception {
        signIn("tester01");
        ZJZLSearchDetailActivity search = open(ZJZLSearchDetailActivity.class, new Intent());
        type(search, R.id.et_search, "税务");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(search, R.id.refresh_listview) == 5);
        list(search.getWindow().getDecorView(), R.id.refresh_listview).performItemClick(null, 1, 0);
        // Raw position 1 opens 税务专栏2, whose id travels as an int columnId.
        assertEquals(id("column", "title", "税务专栏2"), started().getIntExtra("columnId", 0));

        FinanceActivity finance = open(FinanceActivity.class, new Intent().putExtra("typeId", "2"));
        // typeId "2" gives the title 税务 and five columns of that type. ab_pic opens a search
        // limited to that type.
        assertEquals("税务", text(finance, R.id.ab_title));
        await(() -> count(finance, R.id.refreshListView) == 5);
        click(finance, R.id.ab_pic);
        FinanceSearchDetailActivity byType = open(FinanceSearchDetailActivity.class, started());
        type(byType, R.id.et_search, "专栏1");
        ((EditText) byType.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 专栏1 within type 2 gives 3 rows.
        await(() -> count(byType, R.id.refresh_listview) == 3);

        // Nothing is checked beyond setup, so the test only needs this screen to start without
        // throwing.
        Robolectric.buildActivity(ClearingCashActivity.class).setup();
    }
}
