/*
 * Null-safe emptiness checks plus two precompiled regex validators, one for phone numbers and one
 * for email addresses.
 */
package com.brabeno.basetools.utils;

import java.util.regex.Pattern;

/**
 * 字符串判断工具。
 */
public class StringUtils {
    /** 11位手机号, 1开头第二位3-9 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** null 或 "" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null、"" 或只有空白字符 */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isPhoneNumber(String phone) {
        return PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return EMAIL.matcher(email).matches();
    }
}
