/*
 * Checks MainActivity's five-button tab bar: the tab_index extra picks the tab checked at start,
 * switchToCsdy moves the check, and a first back press only warns.
 */
package com.company.project;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestSupport {

    @Test
    public void startsOnTheTabThatTabIndexPicksAndSwitches() {
        // Index 3 starts on rb_zjzl.
        Intent intent = new Intent().putExtra("tab_index", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_main_tab);
        assertEquals(5, tabs.getChildCount());
        assertEquals(R.id.rb_zjzl, tabs.getCheckedRadioButtonId());

        // switchToCsdy changes the checked button from code, without a tap.
        activity.switchToCsdy();
        assertEquals(R.id.rb_csdy, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void firstBackPressOnlyWarns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An intent without tab_index starts on rb_home.
        assertEquals(R.id.rb_home, ((RadioGroup) activity.findViewById(R.id.rg_main_tab)).getCheckedRadioButtonId());
        // The first back press is not consumed as an exit, and the toast is the visible result.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
