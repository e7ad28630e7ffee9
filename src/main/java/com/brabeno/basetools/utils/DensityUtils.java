/*
 * Converts pixels to density-independent pixels by dividing by the display density, adding 0.5 and
 * truncating, so 75px at density 2.0 gives 37.5 + 0.5 → 38.
 */
package com.brabeno.basetools.utils;

import android.content.Context;

/**
 * 尺寸单位换算。
 */
public class DensityUtils {

    /**
     * px 转 dip, 四舍五入。
     */
    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
