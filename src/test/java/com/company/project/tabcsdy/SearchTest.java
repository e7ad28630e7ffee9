/*
 * Tests the search screens. The search helper waits for the entry screen's three hot experts and
 * four type tiles, taps into the detail screen, types a keyword and fires the search action. A
 * keyword that matches only questions hides the expert section, and one that matches only experts
 * hides the question section. Each section's more link opens a paged list whose first page holds
 * at most 10 rows. Robolectric records started screens without running them, so each next screen
 * is built from the captured intent.
 */
package com.company.project.tabcsdy;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.view.MorePersonActivity;
import com.company.project.tabcsdy.view.MoreQuestionActivity;
import com.company.project.tabcsdy.view.SearchActivity;
import com.company.project.tabcsdy.view.SearchDetailActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** D7: search for questions and experts, then more of each. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends CsdyTestSupport {

    private static SearchDetailActivity search(String keyword) throws Exception {
        SearchActivity entry = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView hot = entry.findViewById(R.id.mylistview_rwzj);
        GridView types = entry.findViewById(R.id.gridview);
        await(() -> hot.getAdapter().getCount() == 3 && types.getAdapter().getCount() == 4);
        click(entry.findViewById(R.id.ll_top_s));
        Intent intent = awaitStarted(entry, SearchDetailActivity.class);
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        EditText input = detail.findViewById(R.id.et_search);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return detail;
    }

    private static ListAdapter rowsOf(PullToRefreshListView list) {
        // PullToRefreshListView's inner ListView wraps its adapter in a HeaderViewListAdapter, so
        // the wrapped adapter is read to count only data rows, without header or footer views.
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    @Test
    public void findsQuestionsAndPagesThroughAllOfThem() throws Exception {
        SearchDetailActivity detail = search("个税");
        await(() -> detail.findViewById(R.id.ll_question).getVisibility() == View.VISIBLE);
        assertEquals(3, ((ListView) detail.findViewById(R.id.mylistview_question)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_person).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.divider).getVisibility());

        click(detail.findViewById(R.id.rl_more_question));
        MoreQuestionActivity more = Robolectric.buildActivity(MoreQuestionActivity.class,
                awaitStarted(detail, MoreQuestionActivity.class)).setup().get();
        PullToRefreshListView list = more.findViewById(R.id.mylistview);
        await(() -> rowsOf(list).getCount() == 10);
        assertEquals("个税", text(more, R.id.et_search));
        pull(list, true);
        await(() -> rowsOf(list).getCount() == 20);
        // At 20 rows the mode is still BOTH; the next pull brings nothing new, the count stays at
        // 20 and the mode falls to PULL_FROM_START, which ends paging.
        assertEquals(Mode.BOTH, list.getMode());
        pull(list, true);
        await(() -> list.getMode() == Mode.PULL_FROM_START);
        assertEquals(20, rowsOf(list).getCount());

        // A new search starts again at its first page: 个税问题2 and 个税问题20.
        EditText input = more.findViewById(R.id.et_search);
        input.setText("个税问题2");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rowsOf(list).getCount() == 2);
    }

    @Test
    public void followsAnExpertFromTheHotList() throws Exception {
        signIn(3);
        SearchActivity entry = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView hot = entry.findViewById(R.id.mylistview_rwzj);
        await(() -> hot.getAdapter().getCount() == 3);
        CsdyMorePersonItem expert = (CsdyMorePersonItem) hot.getAdapter().getItem(0);
        // Follow rows for this expert are counted before the click, so the check below asks for
        // exactly one more, whatever the seed holds.
        int follows = rows("focus", "professorId", expert.id).size();
        click(row(hot, 0).findViewById(R.id.ll_gz));
        await(() -> rows("focus", "professorId", expert.id).size() == follows + 1);
        // The hot row must read the count captured before the click plus one, e.g. an
        // attentionCount of 7 becomes "8人关注".
        await(() -> (expert.attentionCount + 1 + "人关注").equals(text(row(hot, 0), R.id.tv_num_gz)));
    }

    @Test
    public void findsExpertsOnlyAndOpensOne() throws Exception {
        SearchDetailActivity detail = search("注册会计师");
        await(() -> detail.findViewById(R.id.ll_person).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_question).getVisibility());

        click(detail.findViewById(R.id.rl_more_person));
        MorePersonActivity more = Robolectric.buildActivity(MorePersonActivity.class,
                awaitStarted(detail, MorePersonActivity.class)).setup().get();
        PullToRefreshListView list = more.findViewById(R.id.mylistview);
        int experts = rows("member", "description", "注册会计师").size();
        // The first page shows at most 10 experts, so 12 matching members give 10 rows and 4 give
        // 4.
        await(() -> rowsOf(list).getCount() == Math.min(10, experts));
        ListView rows = list.getRefreshableView();
        // No view is passed; the started page's userName must equal the name shown in row 1 of the
        // same ListView.
        rows.performItemClick(null, 1, 1);
        Intent page = awaitStarted(more, ZjdylbActivity.class);
        assertEquals(text(row(rows, 1), R.id.tv_name), page.getStringExtra("userName"));
    }
}
