/*
 * Walks the finance news path: the news list with its banner and paging, an article's detail with
 * web content and praise, its comment list, and the screen for adding a comment. Each next screen
 * is built from the intent the previous one started, so the extras pass exactly as in the app.
 * Results are checked against the server's rows and the latest toast.
 */
package com.company.project.tabcsdy;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsdy.view.CszxAddPlActivity;
import com.company.project.tabcsdy.view.CszxDetailActivity;
import com.company.project.tabcsdy.view.CszxListActivity;
import com.company.project.tabcsdy.view.CszxPlListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D8: finance news: the list with banner, an article with praise, its comments and a new comment. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest extends CsdyTestSupport {

    @Test
    public void readsPraisesAndCommentsOnAnArticle() throws Exception {
        signIn(1);
        CszxListActivity news = Robolectric.buildActivity(CszxListActivity.class).setup().get();
        ListView list = news.findViewById(R.id.lv_data);
        // The first page holds 15 items; pulling up loads the next page and brings the total to
        // 18.
        await(() -> list.getAdapter().getCount() == 15);
        assertEquals(View.VISIBLE, news.findViewById(R.id.rollpagerview).getVisibility());
        pull((PullToRefreshScrollView) news.findViewById(R.id.pull_refresh_scrollview), true);
        await(() -> list.getAdapter().getCount() == 18);
        assertEquals("财市风云1", text(row(list, 0), R.id.tv_title));

        // Clicking row 0 at position 0 starts the detail screen for that article.
        list.performItemClick(row(list, 0), 0, 0);
        CszxDetailActivity article = Robolectric.buildActivity(CszxDetailActivity.class,
                awaitStarted(news, CszxDetailActivity.class)).setup().get();
        // The comment count shows 17 once the article's data has loaded.
        await(() -> "17".equals(text(article, R.id.tv_num_pl)));
        // The web view loads the article body by URL, with the article id as a query parameter.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl().contains("appQueryInformationDetail.do?articleId=1"));
        click(article.findViewById(R.id.iv_dz));
        // The praise count rises from 0 to 1.
        await(() -> "1".equals(text(article, R.id.tv_num_dz)));

        click(article.findViewById(R.id.iv_pl));
        Intent comments = awaitStarted(article, CszxPlListActivity.class);
        CszxPlListActivity plList = Robolectric.buildActivity(CszxPlListActivity.class, comments).setup().get();
        ListView pl = plList.findViewById(R.id.lv_data);
        // The first page of comments holds 15 rows, and row 0 is the comment numbered 17, the
        // highest.
        await(() -> pl.getAdapter().getCount() == 15);
        assertEquals("资讯评论17", text(row(pl, 0), R.id.tv_content));

        click(plList.findViewById(R.id.iv_edit));
        CszxAddPlActivity add = Robolectric.buildActivity(CszxAddPlActivity.class,
                awaitStarted(plList, CszxAddPlActivity.class)).setup().get();
        // Submitting empty content is refused by toast, and the screen stays open.
        click(add.findViewById(R.id.tv_sub));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("分析得很到位");
        click(add.findViewById(R.id.tv_sub));
        await(add::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Exactly one comment row with this text must exist, so a double submit would fail here.
        assertEquals(1, rows("financeComment", "content", "分析得很到位").size());
    }
}
