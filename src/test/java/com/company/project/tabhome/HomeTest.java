/*
 * Checks the home tab of MainActivity against the server: that every section arrives, that the
 * change buttons reload their lists, and what a signed-in member's taps store. openHome is the
 * common entry point. It waits on sectionsLoaded, which checks every section's row count at once,
 * so no test asserts on a half-filled screen. Bonus popups are read back through popupTitle, and
 * stored effects are checked directly in server.store() or with rows.
 */
package com.company.project.tabhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** H1: the home tab of MainActivity, its sections and what a member does there. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestSupport {

    /** MainActivity on the home tab, once every section has come in. */
    private static Activity openHome() throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        await(() -> sectionsLoaded(main));
        // The bonus may still be on its way, and a repeat of it within 500 ms would be dropped.
        awaitAnswers();
        return main;
    }

    /**
     * Every section must be filled at the same time: 4 banner items, 3 rows in each of the three
     * lists, 4 grid cells and a visible live block. A partial load keeps await polling.
     */
    private static boolean sectionsLoaded(Activity main) {
        return ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4
                && count(main.findViewById(R.id.lv_zjzl)) == 3 && count(main.findViewById(R.id.lv_csdy)) == 3
                && count(main.findViewById(R.id.lv_cszx)) == 3 && count(main.findViewById(R.id.gv_csst)) == 4
                && main.findViewById(R.id.ll_zhb).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the title from the application's most recently shown popup window, which is where the
     * bonus dialogs appear.
     */
    private static String popupTitle() {
        return text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_hb_title);
    }

    @Test
    public void homeTabShowsEverySectionAndSwitchesToQuestions() throws Exception {
        Activity main = openHome();
        View root = main.getWindow().getDecorView();
        assertEquals("财税直播第1期", text(root, R.id.tv_zhb_title));
        assertEquals("即将直播", text(root, R.id.tv_live_status));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rollpagerview).getVisibility());
        // The bonus tip comes from a separate reply, so it is awaited even after sectionsLoaded
        // has passed.
        await(() -> "首次登录立即获得红包".equals(text(root, R.id.tv_tip_hb)));
        assertEquals("微课堂", text(row(main.findViewById(R.id.gv_csst), 0), R.id.tv_name));

        // The change button empties the list at once and only then refills it with 3 new rows.
        main.findViewById(R.id.tv_hyh_zjzl).performClick();
        assertEquals(0, count(main.findViewById(R.id.lv_zjzl)));
        await(() -> count(main.findViewById(R.id.lv_zjzl)) == 3);

        main.findViewById(R.id.tv_csdy_more).performClick();
        // The tab switch is posted to the main looper, so the looper is idled before the checked
        // radio button is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rb_csdy, ((RadioGroup) main.findViewById(R.id.rg_main_tab)).getCheckedRadioButtonId());
    }

    @Test
    public void memberGetsTheSignUpBonusAndBooksFollowsAndEavesdrops() throws Exception {
        signIn(3);
        Activity main = openHome();
        assertEquals("获得注册红包10元", popupTitle());
        // Member 3's first home visit credits a 10 yuan bonus, and the balance is stored as a
        // two-decimal string.
        assertEquals("10.00", server.store().find("member", 3).get("enableBalance"));

        main.findViewById(R.id.tv_num_yy).performClick();
        await(() -> "1人预约".equals(text(main.getWindow().getDecorView(), R.id.tv_num_yy)));
        assertEquals(1, rows("liveBooking", "memberId", 3).size());

        View questions = main.findViewById(R.id.lv_csdy);
        row(questions, 0).findViewById(R.id.ll_gz).performClick();
        await(() -> rows("focus", "memberId", 3).size() == 1);

        row(questions, 0).findViewById(R.id.tv_hd).performClick();
        // A one-element array is used because the lambda can only assign into an effectively final
        // holder. started() hands out each intent only once, so the first non-null one must be
        // kept.
        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = started()) != null);
        assertEquals(SetTlementActivity.class.getName(), pay[0].getComponent().getClassName());
        Map<String, Object> order = rows("order", "orderNo", pay[0].getStringExtra("orderNo")).get(0);
        // The order is created unpaid, with status "0", before the payment screen opens, and its
        // orderNo is the one the intent carries.
        assertEquals("0", order.get("status"));
        assertEquals("1.00", pay[0].getStringExtra("price"));
    }

    @Test
    public void pullDownReplacesTheSectionsAndOffersTheNextBonus() throws Exception {
        signIn(1);
        Activity main = openHome();
        // Idling one second moves past the 500 ms window in which a repeat bonus request would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pull(main.findViewById(R.id.pull_refresh_scrollview), false);
        await(() -> "您有红包可领取".equals(text(main.getWindow().getDecorView(), R.id.tv_tip_hb)) && sectionsLoaded(main));

        main.findViewById(R.id.tv_lhbao).performClick();
        assertEquals("获得节日红包5元", popupTitle());
        await(() -> main.findViewById(R.id.rl_hb).getVisibility() == View.GONE);
        // The balance ends at 15.00, which includes this 5 yuan bonus.
        assertEquals("15.00", server.store().find("member", 1).get("enableBalance"));
    }
}
