/*
 * Covers the home search screen and the more-columns screen. The search helper types a keyword
 * into the search box and sends it with the IME send action, the same path as the keyboard's send
 * key. The first test follows each "more" link into its own paged screen, with the keyword carried
 * in the intent. The last test checks paging on the more-columns list, where a short page ends
 * pull-up loading.
 */
package com.company.project.tabhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.company.project.R;
import com.company.project.tabhome.view.MoreAnswerProfessorActivity;
import com.company.project.tabhome.view.MoreButtomTabledataActivity;
import com.company.project.tabhome.view.MoreFeatureActivity;
import com.company.project.tabhome.view.MoreQuestionActivity;
import com.company.project.tabhome.view.SearchSyActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H4: the home search with its "more" screens, and the home tab's more-columns screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends HomeTestSupport {

    private static void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void searchShowsThreeOfEachKindAndTheMoreScreensPageOnWithTheKeyword() throws Exception {
        SearchSyActivity search = open(SearchSyActivity.class, new Intent());
        search(search, "税");
        await(() -> count(search.findViewById(R.id.mylistview_zhl)) == 3);
        assertEquals(3, count(search.findViewById(R.id.mylistview_person)));
        assertEquals(3, count(search.findViewById(R.id.mylistview_question)));
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(search.findViewById(R.id.mylistview_zhl), i), R.id.tv_title).contains("税"));
        }

        // The two arrays pair up by index: each more link must start the screen at the same
        // position and carry the keyword as "keyword".
        int[] more = {R.id.rl_more_person, R.id.rl_more_question, R.id.rl_more_zhl};
        Class<?>[] screens = {MoreAnswerProfessorActivity.class, MoreQuestionActivity.class, MoreFeatureActivity.class};
        for (int i = 0; i < more.length; i++) {
            search.findViewById(more[i]).performClick();
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("税", intent.getStringExtra("keyword"));
            Activity screen = open(screens[i].asSubclass(Activity.class), intent);
            // Each more screen must show more than the 3 rows that the search preview shows for
            // each kind.
            await(() -> count(screen.findViewById(R.id.lv_data)) > 3);
        }
    }

    @Test
    public void blankSearchSendsNothingAndNoMatchSaysSo() throws Exception {
        SearchSyActivity search = open(SearchSyActivity.class, new Intent());
        search(search, "  ");
        // A blank keyword sends nothing. The looper is idled so that any posted work would have
        // run, yet the results block stays hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.findViewById(R.id.ll_detail).getVisibility());

        search(search, "无此关键字");
        await(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        // With no match, the results block is shown but two of its section blocks stay hidden, and
        // a toast reports that there is no data.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_detail).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_renwu).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_zhl).getVisibility());

        search.findViewById(R.id.iv_xx).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals(View.GONE, search.findViewById(R.id.ll_detail).getVisibility());
    }

    @Test
    public void moreColumnsPullUpAppendsTheNextPageAndPullDownReplacesIt() throws Exception {
        MoreButtomTabledataActivity more = open(MoreButtomTabledataActivity.class, new Intent());
        View lv = more.findViewById(R.id.lv_data);
        PullToRefreshBase<?> ptr = more.findViewById(R.id.pull_refresh_scrollview);
        // The first page has 10 rows. Pulling up appends 8 more for 18 in all, and after that
        // short page the mode drops to pull-from-start.
        await(() -> count(lv) == 10);
        assertEquals(PullToRefreshBase.Mode.BOTH, ptr.getMode());
        String first = text(row(lv, 0), R.id.tabTitle);
        pull(ptr, true);
        await(() -> count(lv) == 18);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, ptr.getMode());

        // One second of looper time passes before the pull down, which then replaces the list with
        // the first 10 rows and brings back the same first title as before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(ptr, false);
        await(() -> count(lv) == 10);
        assertEquals(first, text(row(lv, 0), R.id.tabTitle));
    }
}
