/*
 * Opens MainActivity on tab index 1 and drives the Q&A tab hosted by CsdyFragment. It covers the
 * question-type list and the answered questions, following the expert of an expert question, and
 * switching to open questions. It then opens the experts tab in ZhjFragment and pages to its end.
 * Fragments are found by class in the fragment managers, because the test holds no reference to
 * them.
 */
package com.company.project.tabcsdy;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.view.CsdyFragment;
import com.company.project.tabcsdy.view.ZhjFragment;
import com.company.project.tabcsdy.widget.ComListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** D1: the Q&A tab (MainActivity's tab 1): question types, answered and open questions, follow, and the experts tab. */
@RunWith(RobolectricTestRunner.class)
public class QaTabTest extends CsdyTestSupport {

    @Test
    public void showsQuestionsFollowsAnExpertAndListsExperts() throws Exception {
        signIn(1);
        // tab_index 1 makes MainActivity start on the Q&A tab.
        MainActivity host = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        CsdyFragment tab = find(host.getSupportFragmentManager().getFragments(), CsdyFragment.class);
        ListView types = host.findViewById(R.id.lv_cstw);
        ComListView questions = host.findViewById(R.id.lv_data);
        // Both lists fill from separate requests, so both counts are awaited together: 4 types and
        // a first page of 15 questions.
        await(() -> types.getAdapter().getCount() == 4 && questions.getAdapter().getCount() == 15);
        assertEquals("个人所得税", text(row(types, 0), R.id.tv_name));
        assertEquals("已解答", text(host, R.id.tv_yjd));

        // Looks for the first question of type 2, which has an expert to follow; the loop has no
        // bound, so one must be on the loaded page.
        int expertRow = 0;
        while (((CsdyWtItem) questions.getAdapter().getItem(expertRow)).type != 2)
            expertRow++;
        // Copied to a final local so the lambdas below can use it.
        final int position = expertRow;
        String expert = ((CsdyWtItem) questions.getAdapter().getItem(position)).answer.memberId;
        click(row(questions, position).findViewById(R.id.ll_gz));
        await(() -> row(questions, position).findViewById(R.id.tv_ygz).getVisibility() == View.VISIBLE);
        // The focus row ties member 1, the signed-in user, to the expert's id.
        assertEquals("1", rows("focus", "professorId", expert).get(0).get("memberId"));

        click(host.findViewById(R.id.tv_wjd));
        // Switching to the open list reloads 15 rows, and the first of them has status 1.
        await(() -> questions.getAdapter().getCount() == 15
                && ((CsdyWtItem) questions.getAdapter().getItem(0)).status == 1);

        click(host.findViewById(R.id.ll_tab2));
        // The child fragment's view exists only after the tab switch is processed, so it is
        // awaited before use.
        await(() -> find(tab.getChildFragmentManager().getFragments(), ZhjFragment.class).getView() != null);
        View experts = find(tab.getChildFragmentManager().getFragments(), ZhjFragment.class).getView();
        ListView list = experts.findViewById(R.id.lv_data);
        await(() -> list.getAdapter().getCount() == 15);
        assertEquals(View.VISIBLE, experts.findViewById(R.id.rollpagerview).getVisibility());
        pull((PullToRefreshScrollView) experts.findViewById(R.id.pull_refresh_scrollview), true);
        int all = rows("member", "isAnswer", "1").size();
        // Pulling up loads the rest, so the list must then hold every member flagged with isAnswer
        // 1.
        await(() -> list.getAdapter().getCount() == all);
    }

    /**
     * Returns the first fragment of the type, or fails the test with the class name if none is
     * attached.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f))
                return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
