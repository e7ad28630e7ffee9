/*
 * Inflates a music bar showing a title and a voice icon, and plays one audio clip for it through
 * the shared MediaPlayerManager singleton. showData must be called first: it fixes the remote URL
 * and the local cache path. play then uses the cached file if it exists, otherwise downloads it
 * with OkHttpUtils into that path and plays once the download completes. Playback starts the
 * icon's frame animation, and the player's completion callback or stop() puts back the static
 * icon.
 */
package com.company.project.tabcsdy.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class MediaLayout extends LinearLayout {
    private View mRootView;
    private Context mContext;

    private RelativeLayout musicLayout;
    private TextView nameTv;
    private ImageView voiceIv;

    private String musicUrl = "";

    private String localFile = "";

    public MediaLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mContext and inflates the bar, so the child views exist only when
     * the view is built through it.
     */
    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView();
    }

    private void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_music_bar, null);
        musicLayout = (RelativeLayout) mRootView.findViewById(R.id.musicLayout);
        voiceIv = (ImageView) mRootView.findViewById(R.id.voiceIv);
        nameTv = (TextView) mRootView.findViewById(R.id.nameTv);
        addView(mRootView);
    }

    /**
     * A relative musicUrl gets the fixed host prefix. Example: "a/b/song.mp3" becomes that prefix
     * plus "a/b/song.mp3". The local name is built from the text after the last "/", giving
     * "<storage>/ztcs/voices/ztcssong.mp3"; with no "/", lastIndexOf returns -1 and the whole
     * string is used.
     */
    public void showData(String des, String musicUrl) {
        if (musicUrl.startsWith("http://") || musicUrl.startsWith("https://")) {
            this.musicUrl = musicUrl;
        } else {
            this.musicUrl = "http://file.project.example/" + musicUrl;
        }
        localFile = getFiledirPath() + "/ztcs" + musicUrl.substring(musicUrl.lastIndexOf("/") + 1);
        nameTv.setText(des);
    }

    public void startMusicAnim() {
        voiceIv.setVisibility(View.VISIBLE);
        voiceIv.setBackgroundResource(R.drawable.voice_play);
        // The AnimationDrawable must be read after setBackgroundResource, since the cast relies on
        // voice_play being the background now.
        final AnimationDrawable animationDrawable = (AnimationDrawable) voiceIv.getBackground();
        // The Handler is tied to the calling thread's looper, and the animation starts 300 ms
        // later on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                animationDrawable.start();
            }
        }, 300);
    }

    public void stopMusicAnim() {
        // The old background is captured before it is replaced, so a running animation can still
        // be stopped after the static icon is set.
        Drawable drawable = voiceIv.getBackground();
        voiceIv.setBackgroundResource(R.mipmap.audio32x);
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * The existence check is all the caching there is: a partially written file at localFile would
     * also count as present.
     */
    public void play() {
        File file = new File(localFile);
        if (file.exists()) {
            toPlayLocalFile();
        } else {
            downloadFile(file);
        }
    }

    private void downloadFile(File file) {
        String url = musicUrl;
        // The download is a POST to musicUrl. FileCallBack saves the body under the cache file's
        // parent directory and name. On error only a toast is shown and nothing plays.
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new FileCallBack(file.getParent(), file.getName())
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplicationContext.appContext, "系统异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        if (null != response && response.exists()) {
                            // localFile is replaced with the file actually written, so later play
                            // calls find it and skip the download.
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
        // The completion callback resets the icon, and the animation starts right after playback
        // is requested, before preparation finishes.
        MediaPlayerManager.getInstance().play(localFile, new MediaPlayerManager.CallBack() {
            @Override
            public void onComplete() {
                stopMusicAnim();
            }
        });
        startMusicAnim();
    }

    public void stop() {
        MediaPlayerManager.getInstance().stop();
        stopMusicAnim();
    }

    /**
     * The answer comes from the shared singleton, so it reports whatever clip that manager is
     * playing, not only this layout's clip.
     */
    public boolean isPlaying() {
        return MediaPlayerManager.getInstance().isPlaying();
    }

    private String getFiledirPath() {
        String directoryPath = "";
        // The returned path has no trailing slash, because getAbsolutePath drops it.
        directoryPath = Environment.getExternalStorageDirectory().getPath() + "/ztcs/voices/";
        File folderDirectory = new File(directoryPath);
        if (!folderDirectory.exists()) {
            folderDirectory.mkdirs();
        }
        directoryPath = folderDirectory.getAbsolutePath();
        return directoryPath;
    }
}
