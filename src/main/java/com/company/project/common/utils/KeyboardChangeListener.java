/*
 * Turns global layout passes of an Activity's window into keyboard shown/hidden events, measuring
 * the keyboard with KeyboardUtils on every layout and calling the listener only when the shown
 * state flips.
 */
package com.company.project.common.utils;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出与收起 (根据每次布局后的键盘高度)
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private KeyboardUtils keyboardUtils;
    private KeyBoardListener keyBoardListener;
    /**
     * Starts false, so the first layout with a nonzero keyboard height reports shown.
     */
    private boolean isShow;

    public KeyboardChangeListener(Activity activity) {
        keyboardUtils = new KeyboardUtils(activity);
        // Registers itself in the constructor, so layouts before setKeyBoardListener update isShow
        // without any callback.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    /**
     * 只在弹出/收起状态变化时回调
     */
    @Override
    public void onGlobalLayout() {
        int height = keyboardUtils.getSupportSoftInputHeight();
        boolean show = height > 0;
        if (show != isShow) {
            isShow = show;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(show, height);
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
