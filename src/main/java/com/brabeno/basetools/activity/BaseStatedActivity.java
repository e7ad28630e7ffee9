/*
 * Activity base that lets subclasses save and restore their own state through the onSaveState and
 * onRestoreState hooks. That state is kept in a separate Bundle nested under SAVED_STATE in the
 * instance-state Bundle.
 */
package com.brabeno.basetools.activity;

import android.os.Bundle;

/**
 * 用于控制Activity状态回调,由于Activity状态回调比较复杂,所以封装此类便于使用。
 */
public class BaseStatedActivity extends BaseActivity {
    private static final String SAVED_STATE = "Saved_State";
    /**
     * 在Activity 被destroy后可能会保存状态
     */
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore runs only after super.onCreate, and only when a recreated activity left a nested
        // Bundle under the key. On a fresh start, onRestoreState is not called.
        if (savedInstanceState != null && savedInstanceState != null
                && savedInstanceState.containsKey(SAVED_STATE)) {
            savedState = savedInstanceState.getBundle(SAVED_STATE);
            if (savedState != null) {
                onRestoreState(savedState);
            }
        }
    }

    /**
     * 系统保存实例状态时回调此方法,把Activity内部状态信息存入savedState中
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存状态
        saveStateToArguments(outState);
    }

    /**
     * 把状态保存到Bundle对象中
     *
     * @param outState
     */
    private void saveStateToArguments(Bundle outState) {
        // A new Bundle is made for each save, so it holds only what onSaveState writes this time.
        savedState = new Bundle();
        onSaveState(savedState);
        outState.putBundle(SAVED_STATE, savedState);
    }

    /**
     * 恢复已保存的状态
     */
    protected void onRestoreState(Bundle savedState) {

    }

    /**
     * 保存下次可能用到的状态
     */
    protected void onSaveState(Bundle savedState) {

    }

}
