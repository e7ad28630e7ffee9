/*
 * Drives the date picker dialog and a plain message dialog on a Robolectric activity. Touch events
 * sent through drag() turn the month wheel, and the day wheel's rows are then read back. The
 * confirm button hands year, month and day to the callback and closes the picker. The message
 * dialog shows its text and passes the OK click to its listener, which can tell the button by view
 * id.
 */
package com.company.project.common;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.view.dialog.SimpleMsgDialog;
import com.company.project.common.view.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A8: pickers and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PickersAndDialogsTest {

    /** Drags the wheel by whole rows: positive rows moves the finger down (earlier items). */
    static void drag(WheelView wheel, int rows) {
        // Row height comes from the first child's layout params, so the wheel must already have a
        // laid-out child, and the drag covers whole rows only.
        int h = wheel.getChildAt(0).getLayoutParams().height;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        // The finger moves from y=200 to 200 + rows*h; for example, with rows 1 and a 40-pixel row
        // it ends at y=240, one row toward earlier items.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 + rows * h, 0));
        // UP lands at the same point as the last MOVE, so the gesture ends with no extra distance.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 + rows * h, 0));
    }

    @Test
    public void datePickedOnTheWheelsAndMessageDialogOk() {
        MyBaseActivity activity = Robolectric.buildActivity(MyBaseActivity.class).setup().get();
        TextView birthday = new TextView(activity);
        birthday.setText("1996-03-31");
        final int[] picked = new int[3];
        // The callback writes into a final array because a lambda cannot assign the test's local
        // variables.
        activity.showDateDialog(birthday, (year, month, day) -> {
            picked[0] = year;
            picked[1] = month;
            picked[2] = day;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // March back to February of a leap year: the day list shrinks to 29 and the 31st becomes the 29th
        drag((WheelView) dialog.findViewById(R.id.monthWheelView), 1);
        WheelView days = (WheelView) dialog.findViewById(R.id.dayWheelView);
        assertEquals("29日", ((TextView) days.getChildAt(3)).getText().toString());
        dialog.findViewById(R.id.confirmBtn).performClick();
        // The month comes back as 2 for February, so the callback reports months counted from 1.
        assertArrayEquals(new int[]{1996, 2, 29}, picked);
        assertFalse(dialog.isShowing());

        final SimpleMsgDialog msg = new SimpleMsgDialog(activity);
        msg.setMsg("确定选择为最佳答案？");
        final int[] clicked = new int[1];
        // The listener gets the clicked view, so the id shows which button fired; it dismisses the
        // dialog itself, which the isShowing check below relies on.
        msg.setOnClickListener(v -> {
            clicked[0] = v.getId();
            msg.dismiss();
        });
        msg.show();
        assertEquals("确定选择为最佳答案？", ((TextView) msg.findViewById(R.id.tv_msg)).getText().toString());
        msg.findViewById(R.id.btn_ok).performClick();
        assertEquals(R.id.btn_ok, clicked[0]);
        assertFalse(msg.isShowing());
    }
}
