/*
 * Shows one audio clip as a name and duration row with a voice icon, and plays it through a single
 * MediaPlayer held in a static field and shared by every bar. A tap goes to the callback from
 * setValidate if one is set, otherwise to play. play stops the other bar's animation, downloads
 * the clip to external storage when no local copy exists, then prepares the local file
 * asynchronously, and onPrepared starts playback. Static fields record which id, url and bar are
 * playing, so list items can resync their icon through getViewCheck. showData or showData1 must be
 * called before playing.
 */
package com.company.project.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 *语音播放
 */
public class MusicBar extends LinearLayout implements View.OnClickListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private View mRootView;
    private ImageView voiceIv;
    private TextView nameTv;
    private TextView timeTv;
    public MusicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Id, url and bar of the clip last handed to the player; shared by all instances and set only
     * in toPlayLocalFile.
     */
    private static String curMusicId;
    private String id, name;
    private String time;
    private String musicUrl;
    private String localFile = "";
    /**
     * One player for the whole process: created lazily, freed on completion or by release(), and
     * created again on the next play.
     */
    private static MediaPlayer mediaPlayer;
    private static String curPlayMusic;
    private static MusicBar curMusicBar;
    private View.OnClickListener callback;
    /**
     * Inflates the row, routes taps on the voice icon and the music layout to onClick, and makes
     * sure the shared player exists.
     */
    private void init(Context context) {
        mRootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_music_bar, null);
        mRootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        voiceIv = (ImageView) mRootView.findViewById(R.id.voiceIv);
        voiceIv.setOnClickListener(this);
        nameTv = (TextView) mRootView.findViewById(R.id.nameTv);
        timeTv = (TextView) mRootView.findViewById(R.id.timeTv);
        mRootView.findViewById(R.id.musicLayout).setOnClickListener(this);
        addView(mRootView);
        initMediaPlay();
    }

    private void initMediaPlay() {
        try {
            // Listeners are attached only when this call creates the player, so they are bound to
            // the bar that created it; the handlers use only the passed player or static state.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示音频信息，相对路径会补全为完整地址
     * @param id
     * @param name
     * @param time
     * @param musicUrl
     */
    public void showData(String id, String name, String time, String musicUrl) {
        this.id = id;
        this.name = name;
        this.time = time;
        if (musicUrl.startsWith("http://") || musicUrl.startsWith("https://")) {
            this.musicUrl = musicUrl;
        } else {
            // A relative path is joined to a fixed media host with a slash.
            this.musicUrl = "http://media.example" + "/" + musicUrl;
        }
        // The cache name is ztcs plus the last path segment of the given url, so a/b/x.mp3 becomes
        // .../ztcs/voices/ztcsx.mp3; clips sharing a file name map to the same cache file.
        localFile = getFiledirPath() + "/ztcs" + musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
        nameTv.setText(name);
        timeTv.setText(time);
    }
    /**
     * 显示音频信息，不带id，地址原样使用
     * @param name
     * @param time
     * @param musicUrl
     */
    public void showData1(String name, String time, String musicUrl) {
        this.id = "";
        this.name = name;
        this.time = time;
        this.musicUrl = musicUrl;
        // An empty url leaves localFile empty instead of building a cache path.
        localFile = TextUtils.isEmpty(musicUrl) ? "" : getFiledirPath() + "/ztcs" + musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
        nameTv.setText(name);
        timeTv.setText(time);
    }
    /**
     * Stops the current bar's animation and frees the shared player; nulling it lets the next play
     * build a new one through initMediaPlay.
     */
    public static void release() {
        if (curMusicBar != null) {
            curMusicBar.stopMusicAnim();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        curMusicBar = null;
    }

    /**
     * 根据当前播放状态同步录音条动画
     * update或在BaseAdapter setView时回调
     */
    public void getViewCheck() {
        // Does nothing until some clip has been played; after that, only the bar whose id matches
        // the playing one animates, and only while the player is playing.
        if (curMusicId != null) {
            if (curMusicId.equals(this.id)) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    startMusicAnim();
                } else {

                    stopMusicAnim();
                }
            } else {
                stopMusicAnim();
            }
        }
    }

    public void startMusicAnim() {
        voiceIv.setVisibility(VISIBLE);
        // The voice_play background is cast to AnimationDrawable, so that resource must be an
        // animation list.
        voiceIv.setBackgroundResource(R.drawable.voice_play);
        AnimationDrawable animationDrawable = (AnimationDrawable) voiceIv.getBackground();
        animationDrawable.start();
    }

    public void stopMusicAnim() {
        Drawable drawable = voiceIv.getBackground();
        // The current background is read before it is replaced by the static icon, so its
        // animation can still be stopped.
        voiceIv.setBackgroundResource(R.mipmap.audio32x);
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }
    private void playMusic() {
        if (mediaPlayer == null) {
            initMediaPlay();
        }
        if (curMusicBar != null) {
            curMusicBar.stopMusicAnim();
        }
        // When nothing is playing, this bar starts. When something is playing, a tap on the same
        // url and id stops it, and a tap on any other clip stops it and starts this one.
        if (!mediaPlayer.isPlaying()) {
            startMusic();
        } else {
            if (curPlayMusic.equals(musicUrl) && curMusicId.equals(id)) {
                stopMusic();
            } else {
                stopMusic();
                startMusic();
            }

        }
    }

    private void startMusic() {
        final File file = new File(localFile);
        // A cached copy is played directly; otherwise the file is fetched first and played from
        // onResponse.
        if (file.exists()) {
            toPlayLocalFile();
        } else {
            downloadFile(file);
        }
    }

    private void downloadFile(final File file) {
        // Sends a POST request and writes the body into the cache file's folder under its name; on
        // error only a toast is shown and nothing plays.
        OkHttpUtils.post().url(musicUrl).build().execute(new FileCallBack(file.getParent(), file.getName()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ApplicationContext.appContext, "系统异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                if (response != null && response.exists()) {
                    // Adopts the path the download actually wrote before playing.
                    localFile = response.getAbsolutePath();
                    toPlayLocalFile();
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }
        });
    }

    private void toPlayLocalFile() {
        try {
            if (mediaPlayer == null) {
                initMediaPlay();
            }
            // reset returns the shared player to idle so a new data source can be set, whatever
            // state the previous clip left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(localFile);
            // Preparation is asynchronous and playback begins in onPrepared, while the static
            // markers and the animation are set right away, before the clip is ready.
            mediaPlayer.prepareAsync();
            curMusicId = id;
            curPlayMusic = musicUrl;
            curMusicBar = this;
            startMusicAnim();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopMusic() {
        // stop is called only while playing; the animation is reset either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        stopMusicAnim();
    }

    /**
     * 给View设置TextView的Text值
     * @param text
     */
    public void setText(String text) {
        if (text != null) {
            nameTv.setText(text);
        }

    }

    public String getMusicUrl() {
        return musicUrl;
    }

    @Override
    public void onClick(View v) {
        // A callback set by setValidate replaces playback entirely.
        if (callback != null) {
            callback.onClick(v);
        } else {
            play();
        }
    }

    /**
     * 播放音频
     */
    public void play() {
        // An empty or null url shows a toast instead of playing.
        if (TextUtils.isEmpty(musicUrl)) {
            Toast.makeText(getContext(), "音频路径为空", Toast.LENGTH_SHORT).show();
        } else if (musicUrl != null) {
            playMusic();
        } else if (!musicUrl.startsWith("http")) {
            Toast.makeText(getContext(), "音频路径错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mp.getDuration();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Finishing a clip frees the shared player and clears curMusicBar, while curMusicId and
        // curPlayMusic keep their values.
        release();
    }
    public void setValidate(View.OnClickListener callback) {
        this.callback = callback;
    }
    public View getMusicLayout() {
        return mRootView.findViewById(R.id.musicLayout);
    }
    public boolean isPlaying() {
        return mediaPlayer == null ? false : mediaPlayer.isPlaying();
    }
    private String getFiledirPath() {
        // Creates the voices folder on external storage on first use; the returned absolute path
        // has no trailing slash.
        String dir = Environment.getExternalStorageDirectory().getPath() + "/ztcs/voices/";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }
}
