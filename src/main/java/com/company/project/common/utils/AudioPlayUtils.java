/*
 * Plays one audio source at a time through a shared MediaPlayer and reports start, a
 * once-per-second countdown and end to one listener. startPlaying creates or resets the player,
 * sets the source through ApplicationContext.serverUrl and prepares it asynchronously. When
 * preparation finishes, a Timer counts down from maxTime and playback starts. Natural completion
 * or stopPlaying releases the player, cancels the timer and fires onCompletePlaying. setMaxTime
 * must be called before the source is ready for the countdown to start from that value.
 */
package com.company.project.common.utils;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.company.project.ApplicationContext;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频播放辅助类
 */

public class AudioPlayUtils {

    /**
     * Created on the first play and set to null after every release in stopPlaying; null means
     * nothing is loaded, which isPlaying and the progress task both check.
     */
    private MediaPlayer mediaPlayer;

    private String currentStoragePath;

    private OnPlayListener onPlayListener;

    /**
     * newInstance creates this on its first call and returns the same object until
     * destroyAudioPlayUtils sets it back to null.
     */
    private static AudioPlayUtils audioPlayUtils;

    private int maxTime;

    /**
     * Seconds left in the countdown. This initializer runs while maxTime is still 0;
     * startCountTime reloads the value from maxTime on each play.
     */
    private int count = maxTime;

    private Timer mCountDownTimer;

    public static AudioPlayUtils newInstance() {
        if (audioPlayUtils == null) {
            audioPlayUtils = new AudioPlayUtils();
        }
        return audioPlayUtils;
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * 初始化参数并开始播放
     */
    public void startPlaying(String currentStoragePath) {

        if (!TextUtils.isEmpty(currentStoragePath)) {

            if (mediaPlayer == null) {
                Log.i("TAG", "本地音频播放器对象为空,创建一个新的对象");
                mediaPlayer = new MediaPlayer();
            } else {
                Log.i("TAG", "本地音频播放器对象存在于java中,重置");
                // reset puts the existing player back in the idle state so setDataSource can be
                // called again. The old countdown is cancelled, and no onCompletePlaying is sent
                // for the replaced audio.
                mediaPlayer.reset();
                stopCountTime();
            }

            try {
                mediaPlayer.setDataSource(ApplicationContext.serverUrl(currentStoragePath));
                // prepareAsync() returns at once. The countdown, onStartPlaying and start() run
                // once the source is ready.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        startCountTime();
                        if (onPlayListener != null) {
                            onPlayListener.onStartPlaying();
                        }
                        mp.start();
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // If the source cannot be set, stopPlaying releases the player and still fires
                // onCompletePlaying, so the listener can see a completion without a start.
                stopPlaying();
                return;
            }

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
        }
    }


    /**
     * 停止播放
     */
    public void stopPlaying() {

        if (mediaPlayer == null) {
            return;
        }
        Log.i("TAG", "停止播放录音");
        try {
            // stop throws IllegalStateException in some states, such as during preparation; the
            // finally block releases and clears the player either way.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.i("TAG", "播放本地音频资源停止时发生了异常,原因可能是:MediaPlayer的当前java状态与jni里面的状态不一致");
        } finally {
            Log.i("TAG", "释放MediaPlayer的资源");
            mediaPlayer.release();
            mediaPlayer = null;
            stopCountTime();
            if (onPlayListener != null) {
                onPlayListener.onCompletePlaying();
            }
        }
    }


    private void startCountTime() {

        count = maxTime;

        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // The first tick runs at delay 0. With maxTime 3 the reports are 2, 1 and then 0,
                // and the task cancels itself after 0. Ticks run on the Timer thread, not the main
                // thread.
                if (count > 1) {
                    count = count - 1;
                } else {
                    count = 0;
                    this.cancel();
                }

                if (mediaPlayer != null) {
                    if (onPlayListener != null) {
                        onPlayListener.onPlayProgress(count);
                    }
                }
            }
        };

        // A Timer from an earlier play is cancelled before a new play. stopCountTime cancels it
        // and sets it to null, so a new one is made after a stop.
        if (mCountDownTimer == null) {
            mCountDownTimer = new Timer();
            mCountDownTimer.schedule(task, 0, 1000);
        } else {
            mCountDownTimer.schedule(task, 0, 1000);
        }
    }

    private void stopCountTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Returns false when there is no player, and also while MediaPlayer is still preparing.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }


    public void destroyAudioPlayUtils() {
        if (audioPlayUtils != null) {
            // The screen is going away, so the release is not reported back to it.
            onPlayListener = null;
            stopPlaying();
            audioPlayUtils = null;
        }
    }

    public interface OnPlayListener {

        void onStartPlaying();

        void onPlayProgress(int countTime);

        void onCompletePlaying();
    }
}
