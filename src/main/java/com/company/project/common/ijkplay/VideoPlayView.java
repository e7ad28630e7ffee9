/*
 * Video widget that plays a URL with an IjkMediaPlayer drawn on its SurfaceView and owns the
 * controller for its control bar. start frees any old player, builds a new one and prepares it
 * asynchronously. onPrepared then starts playback and the controller's progress loop, and
 * onCompletion stops the loop and notifies the CompletionListener. While no player exists, the
 * player calls do nothing and the queries return false or 0. The host must call onDestroy to free
 * the player and drop pending ticks and the listener.
 */
package com.company.project.common.ijkplay;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.company.project.ApplicationContext;
import com.company.project.R;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放控件: ijkplayer 播放器画在 SurfaceView 上, 下方是 CustomMediaContoller 控制条。
 * 每次 start 新建播放器, release 后为空, 直到下次 start。
 */
public class VideoPlayView extends FrameLayout implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener {

    public interface CompletionListener {
        void completion(IMediaPlayer mp);
    }

    private SurfaceView surfaceView;
    private CustomMediaContoller customMediaContoller;
    private CompletionListener completionListener;
    private IMediaPlayer mediaPlayer;
    private String url;

    public VideoPlayView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_video_play, this, true);
        surfaceView = (SurfaceView) findViewById(R.id.video_surface);
        customMediaContoller = new CustomMediaContoller(context, this);
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public CustomMediaContoller getCustomMediaContoller() {
        return customMediaContoller;
    }

    /**
     * 从头播放 url (按 project.server 改写), 准备好后开始
     */
    public void start(String url) {
        // Stored before anything can fail, so clickTrySee replays this URL even after a
        // data-source error.
        this.url = url;
        // The old player is freed first; without this step each restart would leave an extra
        // player alive.
        release();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        try {
            mediaPlayer.setDataSource(ApplicationContext.serverUrl(url));
        } catch (IOException e) {
            Toast.makeText(getContext(), "视频出错了", Toast.LENGTH_SHORT).show();
            // On this path the new player stays assigned but is never prepared, so isPlay stays
            // false and the controller loop never starts.
            return;
        }
        mediaPlayer.prepareAsync();
    }

    /**
     * 试看: 控件已在屏幕上时再点试看, 从头再播一遍
     */
    public void clickTrySee() {
        start(url);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mp.start();
        customMediaContoller.start();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Stops the progress loop before control passes to the listener.
        customMediaContoller.clearHandlerMessage();
        if (completionListener != null) {
            completionListener.completion(mp);
        }
    }

    public boolean isPlay() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * 暂停后继续播放
     */
    void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes every later call see no player until the next start.
            mediaPlayer = null;
        }
    }

    public void onDestroy() {
        // The player is released first, then the controller's pending ticks are cleared so none
        // reads a released player, and then the listener is dropped.
        release();
        customMediaContoller.clearHandlerMessage();
        completionListener = null;
    }

    /**
     * 屏幕方向变了 (ActivityInfo.SCREEN_ORIENTATION_*), 控制条随之切换全屏按钮
     */
    public void onChanged(int orientation) {
        // Landscape, and any other value that is not portrait, shows the exit label.
        customMediaContoller.setFullScreen(orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }
}
