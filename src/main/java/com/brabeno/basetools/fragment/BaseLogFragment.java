/*
 * Logs six lifecycle callbacks at info level through LogUtil, after each superclass call:
 * onCreate, onActivityCreated, onResume, onPause, onDestroyView and onDestroy. onStart and onStop
 * are not overridden, so they leave no trace.
 */
package com.brabeno.basetools.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brabeno.basetools.utils.LogUtil;

/**
 * 打印生命周期日志的Fragment, 日志tag为子类的类名。
 */
public class BaseLogFragment extends Fragment {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(tag, "onCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(tag, "onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(tag, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(tag, "onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.i(tag, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(tag, "onDestroy");
    }
}
