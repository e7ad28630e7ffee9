/*
 * Returns the width in pixels from the DisplayMetrics of the given Context's resources.
 */
package com.brabeno.basetools.utils;

import android.content.Context;

/**
 * 屏幕信息。
 */
public class ScreenUtils {

    /**
     * 屏幕宽度(px)。
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
