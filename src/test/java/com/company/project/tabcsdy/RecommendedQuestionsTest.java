/*
 * Checks the recommended-question list: it loads a first page of 15, one pull adds the last rows,
 * and clicking a row opens its detail with the stored question's id.
 */
package com.company.project.tabcsdy;

import android.content.Intent;
import android.view.View;

import com.company.project.R;
import com.company.project.tabcsdy.view.CsdyWtListActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.widget.ComListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** D2: the recommended questions, paged, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedQuestionsTest extends CsdyTestSupport {

    @Test
    public void pagesTheRecommendedQuestionsAndOpensOne() throws Exception {
        CsdyWtListActivity activity = Robolectric.buildActivity(CsdyWtListActivity.class).setup().get();
        ComListView list = activity.findViewById(R.id.lv_data);
        PullToRefreshScrollView scroll = activity.findViewById(R.id.pull_refresh_scrollview);
        await(() -> list.getAdapter().getCount() == 15);
        assertEquals(Mode.BOTH, scroll.getMode());

        View first = row(list, 0);
        // The store row is looked up by the title shown in the first row, which gives the id that
        // the detail screen must receive.
        Map<String, Object> newest = rows("question", "title", text(first, R.id.tv_wt)).get(0);
        assertEquals("请教专家1: 个体户如何申报增值税", newest.get("title"));
        assertEquals("1.00元偷偷看", text(first, R.id.tv_hd));

        pull(scroll, true);
        await(() -> list.getAdapter().getCount() == 18);
        // The second page brings only 3 rows, for 18 in all, so paging ends and the mode falls
        // from BOTH to PULL_FROM_START.
        assertEquals(Mode.PULL_FROM_START, scroll.getMode());

        list.performItemClick(first, 0, 0);
        Intent detail = awaitStarted(activity, ProDetailZdzjActivity.class);
        assertEquals(((Number) newest.get("id")).intValue(), detail.getIntExtra("proId", -1));
    }
}
