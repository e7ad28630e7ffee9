/*
 * Formats amount strings to two decimals with BigDecimal half-up rounding; text that is still not
 * a number after trimming makes the constructor throw NumberFormatException.
 */
package com.company.project.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额显示
 */
public class DoubleConverUtils {

    /**
     * 金额字符串保留两位小数 (四舍五入): "8" -> "8.00", "12.345" -> "12.35"; 空串为 "0.00"
     */
    public static String getDouble(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
