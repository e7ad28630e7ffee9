/*
 * Drives a Button from a CountDownTimer: each tick disables it and shows the seconds left, and
 * finishing enables it again.
 */
package com.company.project.common.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时: 计时中按钮不可点并显示剩余秒数, 结束后恢复
 */
public class TimerCount extends CountDownTimer {
    private Button button;

    public TimerCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounds remaining time up: 59001 ms shows 60 and 58999 ms shows 59, so a tick never shows
        // 0.
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取验证码");
    }
}
