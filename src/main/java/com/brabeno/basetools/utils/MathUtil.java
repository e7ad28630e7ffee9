/*
 * Parses number strings with a 0 fallback on any exception, and formats doubles as fixed
 * two-decimal text that the trimmed and ¥-prefixed forms build on.
 */
package com.brabeno.basetools.utils;

import java.util.Locale;

/**
 * 数字转换与金额格式化。字符串无法解析(含 null)时按 0 处理。
 */
public class MathUtil {

    /** 保留两位小数(四舍五入), 如 12.5 -> "12.50" */
    public static String keep2decimal(double value) {
        // Locale.US pins the decimal point to '.', which the trimming in keepMost2Decimal relies
        // on; with a comma locale indexOf('.') would fail and no zeros would be removed.
        return String.format(Locale.US, "%.2f", value);
    }

    /** 最多两位小数, 去掉末尾的0, 如 2.5 -> "2.5", 3.0 -> "3" */
    public static String keepMost2Decimal(double value) {
        String s = keep2decimal(value);
        if (s.indexOf('.') >= 0) {
            // Trailing zeros go first, then a bare trailing dot: "3.00" → "3." → "3", while "2.50"
            // → "2.5".
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /** 字符串金额保留两位小数, 如 "8" -> "8.00" */
    public static String stringKeep2Decimal(String value) {
        return keep2decimal(stringToDouble(value));
    }

    /** 带人民币符号的两位小数价格, 如 9.9 -> "¥9.90" */
    public static String priceForAppWithSign(double price) {
        return "¥" + keep2decimal(price);
    }

    /** 转为整数, 小数部分舍去, 如 "45.67" -> 45 */
    public static int stringToInt(String value) {
        try {
            // Parsing as a double first lets decimal strings convert; the cast truncates toward
            // zero, so "-2.7" gives -2.
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float stringToFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double stringToDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
