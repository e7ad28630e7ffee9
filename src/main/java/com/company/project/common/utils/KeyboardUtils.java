/*
 * Wraps an Activity and its InputMethodManager to measure the soft keyboard from window geometry
 * and to show or hide it for a given view.
 */
package com.company.project.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘: 高度、是否弹出、显示与收起
 */
public class KeyboardUtils {
    private Activity activity;
    private InputMethodManager imm;

    public KeyboardUtils(Activity activity) {
        this.activity = activity;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 软键盘高度: 窗口底部被遮住的部分, 去掉虚拟按键栏; 没弹出时为 0
     */
    public int getSupportSoftInputHeight() {
        View decorView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // Root view height minus the bottom of the visible frame is the covered part, which still
        // includes any navigation bar.
        int height = decorView.getRootView().getHeight() - r.bottom;
        // 虚拟按键栏: 屏幕实际高度与可用高度之差
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int usable = metrics.heightPixels;
        display.getRealMetrics(metrics);
        // Example: real height 2340 and usable 2208 remove 132 px of bar, so a covered 940 leaves
        // 808.
        height -= metrics.heightPixels - usable;
        return Math.max(height, 0);
    }

    public boolean isSoftInputShown() {
        // Relies on the height being clamped at zero, so only a positive height counts as shown.
        return getSupportSoftInputHeight() != 0;
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    public void hideSoftInput(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
