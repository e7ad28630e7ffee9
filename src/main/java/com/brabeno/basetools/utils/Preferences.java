/*
 * Holds one static SharedPreferences that init opens and every accessor uses, so calling any
 * accessor before init dereferences a null field. Writes use apply: they reach memory at once and
 * disk asynchronously.
 */
package com.brabeno.basetools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 静态的 SharedPreferences 封装。使用前须在 Application 启动时调用 {@link #init(Context)}。
 */
public class Preferences {
    private static SharedPreferences sp;

    /** 打开以包名命名的私有 SharedPreferences 文件 */
    public static void init(Context context) {
        // Opened through the application Context so the static field holds no Activity.
        sp = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** 没有该key时返回 "" */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
