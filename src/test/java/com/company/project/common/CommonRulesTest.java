/*
 * Checks the common utilities and widgets on their own, without the test server: DateUtil and
 * DoubleConverUtils outputs, the text rewriting of price and card fields, TimerCount's countdown
 * on a button, and SwitchView's two click modes.
 */
package com.company.project.common;

import android.widget.Button;
import android.widget.EditText;

import com.company.project.common.utils.CardEditText;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.EditTextUtils;
import com.company.project.common.utils.TimerCount;
import com.company.project.common.view.SwitchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the common utilities and widgets. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
    private static final long MIN = 60000, HOUR = 60 * MIN, DAY = 24 * HOUR;

    @Test
    public void durationsAndDates() {
        // 59 seconds already shows as 1分钟.
        assertEquals("1分钟", DateUtil.getStringTimeFormY(59000));
        // getStringTimeFormY keeps only the largest unit and drops the rest: 3 h 59 min gives 3小时,
        // not 4.
        assertEquals("3小时", DateUtil.getStringTimeFormY(3 * HOUR + 59 * MIN));
        assertEquals("2天", DateUtil.getStringTimeFormY(2 * DAY));
        assertEquals("4个月", DateUtil.getStringTimeFormY(125 * DAY));
        assertEquals("1年", DateUtil.getStringTimeFormY(400 * DAY));
        // getStringTimeForm keeps the two largest units: 2 days 3 h 5 min loses the 5 minutes.
        assertEquals("2天3小时", DateUtil.getStringTimeForm(2 * DAY + 3 * HOUR + 5 * MIN));
        assertEquals("3小时5分钟", DateUtil.getStringTimeForm(3 * HOUR + 5 * MIN));
        // timeParse takes seconds: 65 s gives 01:05 with padded minutes, and 3725 s = 1 h 2 min 5
        // s gives 1:02:05 with unpadded hours.
        assertEquals("01:05", DateUtil.timeParse(65));
        assertEquals("1:02:05", DateUtil.timeParse(3725));
        assertEquals("03-09", DateUtil.getMonthAndDay("2017-03-09 10:20"));
        assertTrue(DateUtil.compare1DateGraterThan2Date("2017-01-02 00:00:00", "2017-01-01 23:59:59"));
        // A null second date gives false rather than an exception.
        assertFalse(DateUtil.compare1DateGraterThan2Date("2017-01-02 00:00:00", null));
    }

    @Test
    public void moneyIsShownAndTypedWithTwoDecimals() {
        assertEquals("8.00", DoubleConverUtils.getDouble("8"));
        // 12.345 rounds up to 12.35, and an empty string gives 0.00.
        assertEquals("12.35", DoubleConverUtils.getDouble("12.345"));
        assertEquals("-12.50", DoubleConverUtils.getDouble("-12.5"));
        assertEquals("0.00", DoubleConverUtils.getDouble(""));

        EditText price = new EditText(RuntimeEnvironment.getApplication());
        EditTextUtils.setPricePoint(price);
        // Pairs of typed and resulting text: a leading dot gets a 0, a third decimal is cut off
        // rather than rounded, and a leading zero cannot be followed by another digit.
        String[][] typed = {{".5", "0.5"}, {"3.456", "3.45"}, {"05", "0"}, {"0.5", "0.5"}, {"120", "120"}};
        for (String[] t : typed) {
            price.setText(t[0]);
            assertEquals(t[1], price.getText().toString());
        }

        CardEditText card = new CardEditText(RuntimeEnvironment.getApplication(), null);
        // CardEditText groups digits in fours separated by spaces, leaving a shorter last group.
        card.setText("6222021234");
        assertEquals("6222 0212 34", card.getText().toString());
    }

    @Test
    public void codeButtonCountsDownThenComesBack() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        new TimerCount(60000L, 1000L, button).start();
        // Idling runs the first tick at once, so 60 seconds shows before any time passes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("60秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", button.getText().toString());
        // Sixty more seconds run past the end, so the finish text and the enabled state come back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void switchTogglesItselfOnlyWithoutAStateListener() {
        // Without a state listener, a click toggles the switch before the click listener runs, so
        // that listener sees the switch already opened.
        final SwitchView free = new SwitchView(RuntimeEnvironment.getApplication(), null);
        final boolean[] seenOnClick = new boolean[1];
        free.setOnClickListener(v -> seenOnClick[0] = free.isOpened());
        free.performClick();
        assertTrue(free.isOpened());
        assertTrue(seenOnClick[0]);

        SwitchView open = new SwitchView(RuntimeEnvironment.getApplication(), null);
        final int[] asked = new int[1];
        // With a state listener, a click only asks the listener to turn the switch on and leaves
        // the switch itself off.
        open.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                asked[0]++;
            }

            @Override
            public void toggleToOff(SwitchView view) {
            }
        });
        open.performClick();
        assertEquals(1, asked[0]);
        assertFalse(open.isOpened());
    }
}
