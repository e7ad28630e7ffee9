/*
 * Checks the refusals and limits the columns screens keep. Reading and re-ordering depend on a
 * paid order. An empty or over-long comment, reply or report is refused with a toast and nothing
 * is stored. Publishing needs a title and a cover, and praise toggles. Each test signs a seeded
 * member in, opens a screen, presses its action button, and then checks the latest toast, whether
 * the screen is finishing, and the server rows.
 */
package com.company.project.tabzjzl;

import android.app.Activity;
import android.content.Intent;

import com.company.project.R;
import com.company.project.tabzjzl.view.ColumnDetails.view.ArticleDetailsActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.CommentProcessActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ReplayActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.ReportActivity;
import com.company.project.tabzjzl.view.ColumnDetails.view.SubScribArticleDetailActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.PublishActicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the columns jobs rest on: who may read and order, what a comment, reply, report or article needs, praise and cancel. */
@RunWith(RobolectricTestRunner.class)
public class ZjzlRulesTest extends ZjzlTestSupport {

    /**
     * Clicks the article's subscribe button and confirms in the popup. Whether an order is made
     * depends on the orders the member already has.
     */
    private static void subscribe(ArticleDetailsActivity a) {
        click(a, R.id.article_subscrib);
        popup().getContentView().findViewById(R.id.confirm).performClick();
    }

    @Test
    public void onlySubscribersReadFullArticlesAndNobodySubscribesTwice() throws Exception {
        signIn("tester01");
        open(SubScribArticleDetailActivity.class, new Intent().putExtra("id", id("columnArticle", "title", "财税实务30讲 第3讲")));
        // The refusal toast follows the server reply, hence the wait.
        await(() -> "订阅后才能阅读全文".equals(ShadowToast.getTextOfLatestToast()));

        int articleId = id("columnArticle", "title", "税务专栏2 第1讲");
        Intent intent = new Intent().putExtra("id", articleId).putExtra("priceType", "季度").putExtra("yearPrice", "199")
                .putExtra("column_title", "税务专栏2");
        ArticleDetailsActivity a = open(ArticleDetailsActivity.class, intent);
        await(() -> "税务专栏2 第1讲".equals(text(a, R.id.article_title)));
        subscribe(a);
        await(() -> shadowOf(a).getNextStartedActivityForResult() != null);
        // The first subscribe starts settlement for a result and leaves one order row for the
        // column.
        assertEquals(1, rows("order", "objectId", id("column", "title", "税务专栏2")).size());

        // Marking that order paid (status "1") makes the second subscribe answer 您已订阅该专栏. The
        // order count stays 1.
        rows("order", "objectId", id("column", "title", "税务专栏2")).get(0).put("status", "1");
        subscribe(a);
        await(() -> "您已订阅该专栏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("order", "objectId", id("column", "title", "税务专栏2")).size());
    }

    @Test
    public void emptyCommentReplyOrReportAndReportWithoutTypeAreRefused() throws Exception {
        signIn("tester01");
        int articleId = id("columnArticle", "title", "财税实务30讲 第1讲");
        CommentProcessActivity comment = open(CommentProcessActivity.class, new Intent().putExtra("articleId", articleId));
        // Each screen here submits with ab_content. The refusals are checked without waiting, and
        // the screens stay open.
        click(comment, R.id.ab_content);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());

        ReplayActivity reply = open(ReplayActivity.class, new Intent().putExtra("commentId", "1"));
        click(reply, R.id.ab_content);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ReportActivity report = open(ReportActivity.class, new Intent().putExtra("articleId", articleId));
        click(report, R.id.ab_content);
        assertEquals("举报内容不能为空", ShadowToast.getTextOfLatestToast());
        // 101 copies of one character, one over the 100-character limit the toast names.
        type(report, R.id.edit_report, new String(new char[101]).replace('\0', '假'));
        click(report, R.id.ab_content);
        assertEquals("你输入的字数已经超过100个", ShadowToast.getTextOfLatestToast());
        type(report, R.id.edit_report, "虚假内容");
        click(report, R.id.ab_content);
        // With valid text but no type chosen, the refusal comes only after a wait, and no report
        // row is stored.
        await(() -> "请选择举报类型".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        assertTrue(rows("articleReport", "articleId", articleId).isEmpty());
        // The article still has one comment row, so the refused empty comment added nothing.
        assertEquals(1, rows("columnComment", "articleId", articleId).size());
    }

    @Test
    public void publishingNeedsATitleAndACover() {
        signIn("zjzl_expert");
        PublishActicleActivity a = open(PublishActicleActivity.class, new Intent());
        type(a, R.id.articles_lead, "导语");
        type(a, R.id.et_articles_content, "正文");
        // Lead and body alone are not enough: the title is checked first, then the cover, each
        // with its own toast.
        click(a, R.id.ab_right);
        assertEquals("请输入文章名称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.articles_name, "标题");
        click(a, R.id.ab_right);
        assertEquals("请选择封面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void praiseThenCancel() throws Exception {
        signIn("zjzl_expert");
        int articleId = id("columnArticle", "title", "财税实务30讲 第4讲");
        Activity a = open(SubScribArticleDetailActivity.class, new Intent().putExtra("id", articleId));
        await(() -> "0".equals(text(a, R.id.prise_num)));
        // flag is a static on SubScribArticleDetailActivity. A click while the server is down must
        // leave it unchanged, and after praise and then cancel it reads 0.
        int reported = SubScribArticleDetailActivity.flag;
        whileServerIsDown(() -> {
            click(a, R.id.thumb_up);
            return null;
        });
        assertEquals(reported, SubScribArticleDetailActivity.flag);
        click(a, R.id.thumb_up);
        await(() -> "1".equals(text(a, R.id.prise_num)));
        assertEquals(1, rows("columnPraise", "articleId", articleId).size());
        // A second click on thumb_up cancels the praise, removes its row and sets the count back
        // to 0.
        click(a, R.id.thumb_up);
        await(() -> "0".equals(text(a, R.id.prise_num)));
        assertTrue(rows("columnPraise", "articleId", articleId).isEmpty());
        assertEquals(0, SubScribArticleDetailActivity.flag);
    }
}
