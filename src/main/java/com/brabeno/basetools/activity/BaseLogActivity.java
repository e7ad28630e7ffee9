/*
 * Logs each lifecycle callback from onCreate to onDestroy at info level through LogUtil, always
 * after the superclass call. A subclass gets a trace of its own lifecycle order just by extending
 * this class.
 */
package com.brabeno.basetools.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.brabeno.basetools.utils.LogUtil;

/**
 * 打印生命周期日志的Activity, 日志tag为子类的类名。
 */
public class BaseLogActivity extends FragmentActivity {
    /**
     * Computed per instance from the runtime class, so every subclass logs under its own simple
     * name rather than this class's.
     */
    private final String tag = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(tag, "onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i(tag, "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i(tag, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.i(tag, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i(tag, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(tag, "onDestroy");
    }
}
