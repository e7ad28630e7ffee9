/*
 * Scales dp by screen density and adds 0.5 before truncating, so 10 dp at density 2.75 gives 28
 * px.
 */
package com.company.project.common.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisPlayUtils {

    /**
     * dp 转 px (四舍五入)
     */
    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
