/*
 * Main-screen activity that exits the whole process when Back is pressed twice within two seconds;
 * the first press only shows a toast.
 */
package com.brabeno.basetools.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

public class BaseMainActivity extends BaseActivity {

    /**
     * Time of the previous Back press in milliseconds. Starting at 0 makes the first press look
     * far apart, so that press never exits.
     */
    private long secondTime= 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long firstTime = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms give 1500, which is not over 2000, so the
            // second press exits.
            long spaceTime=firstTime - secondTime;
            secondTime = firstTime;
            //如果两次按键时间间隔大于2000毫秒，则不退出
            if (spaceTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                AppExit(this);

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 完全退出程序
     */
    public void AppExit(Context context) {
        // The catch also calls System.exit, so an exception from the kill call does not stop the
        // exit.
        try {
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            StackTraceElement[] stacks = e.getStackTrace();
            StringBuffer sb = new StringBuffer();
            for (StackTraceElement stack : stacks) {
                sb.append(stack.toString() + "\n");
            }
            System.exit(0);
        }
    }
}
