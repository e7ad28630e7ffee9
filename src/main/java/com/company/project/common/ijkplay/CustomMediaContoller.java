/*
 * Drives the play/pause, elapsed-time and full-screen text buttons of a VideoPlayView. A
 * main-looper Handler runs a loop that reschedules itself: each message calls updateProgress,
 * which shows mm:ss, reports the seconds and posts the next message one second later only while
 * the player is playing. start begins the loop, and pause and clearHandlerMessage cut it.
 * VideoPlayView calls start once its player is prepared. The full-screen button only changes the
 * Activity's requested orientation; its text changes later through setFullScreen.
 */
package com.company.project.common.ijkplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;

/**
 * VideoPlayView 的控制条: 播放/暂停, 已播时间, 全屏。
 * 播放时每秒报告一次进度 (秒)。
 */
public class CustomMediaContoller implements View.OnClickListener {

    public interface OnProgressChangedLister {
        void onProgressChanged(int progress);
    }

    private static final int MSG_PROGRESS = 1;

    private Context context;
    private VideoPlayView videoPlayView;
    private TextView playTv;
    private TextView timeTv;
    private TextView fullScreenTv;
    private OnProgressChangedLister onProgressChangedLister;

    /**
     * Runs on the main thread so updateProgress can touch views; every message, whatever its what
     * value, triggers one update.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };

    /**
     * context must be an Activity, because the full-screen click casts it.
     */
    CustomMediaContoller(Context context, VideoPlayView videoPlayView) {
        this.context = context;
        this.videoPlayView = videoPlayView;
        playTv = (TextView) videoPlayView.findViewById(R.id.video_play);
        timeTv = (TextView) videoPlayView.findViewById(R.id.video_time);
        fullScreenTv = (TextView) videoPlayView.findViewById(R.id.video_full_screen);
        playTv.setOnClickListener(this);
        fullScreenTv.setOnClickListener(this);
    }

    public void setOnProgressChangedLister(OnProgressChangedLister onProgressChangedLister) {
        this.onProgressChangedLister = onProgressChangedLister;
    }

    /**
     * 开始播放: 立即报告一次进度, 之后每秒一次
     */
    void start() {
        playTv.setText("暂停");
        // Dropping any pending tick first keeps a single loop running even if start is called
        // twice.
        handler.removeMessages(MSG_PROGRESS);
        updateProgress();
    }

    public void pause() {
        playTv.setText("播放");
        handler.removeMessages(MSG_PROGRESS);
    }

    public void clearHandlerMessage() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 0 横屏 (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), 其余为 1 竖屏
     */
    public int getScreenOrientation(Activity activity) {
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    void setFullScreen(boolean fullScreen) {
        fullScreenTv.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void updateProgress() {
        int seconds = (int) (videoPlayView.getCurrentPosition() / 1000);
        // Example: 125 seconds shows 02:05. Minutes are not folded into hours, so 6000 seconds
        // shows 100:00.
        timeTv.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        // 监听者可能在这里停掉播放 (试看结束), 停了就不再报告
        if (onProgressChangedLister != null) {
            onProgressChangedLister.onProgressChanged(seconds);
        }
        // The loop ends by itself once playback pauses or completes, after the listener has
        // already seen the final second.
        if (videoPlayView.isPlay()) {
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == playTv) {
            // Play and pause both go through the controller's start and pause, so the button text
            // follows the player state.
            if (videoPlayView.isPlay()) {
                videoPlayView.pause();
                pause();
            } else {
                videoPlayView.resume();
                start();
            }
        } else if (v == fullScreenTv) {
            // 交给 Activity.setRequestedOrientation, 由页面搬动播放器并回调 onChanged
            Activity activity = (Activity) context;
            // Toggles between the two fixed orientations; any requested value other than landscape
            // counts as portrait.
            activity.setRequestedOrientation(getScreenOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
