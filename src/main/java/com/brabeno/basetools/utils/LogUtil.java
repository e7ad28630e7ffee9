/*
 * Thin static wrappers over android.util.Log, plus one info variant that prefixes the message with
 * the caller's location.
 */
package com.brabeno.basetools.utils;

import android.util.Log;

/**
 * 日志工具。
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * info日志, 消息前加上调用处的短类名、方法和行号, 如 "RequestClient.postRequest(RequestClient.java:51) msg"。
     */
    public static void iTraceShortIndexByClass(String tag, String msg) {
        // Index 0 is this method's own frame, so index 1 is the code that called
        // iTraceShortIndexByClass; calling it through another helper would report that helper
        // instead.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        String shortName = className.substring(className.lastIndexOf('.') + 1);
        Log.i(tag, shortName + "." + caller.getMethodName()
                + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ") " + msg);
    }
}
