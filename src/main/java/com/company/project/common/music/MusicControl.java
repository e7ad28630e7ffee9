/*
 * Plays a queue of audio items from the network with one Android MediaPlayer, tracking the current
 * queue index and a pending start position. Callers append items with addMusicList and then drive
 * playback through play, playNext, playPrevious, startMusic and stopMusic. Each play resets the
 * player and prepares the URL asynchronously, and onPrepared seeks to any pending position and
 * starts. Completion moves through the queue, asks the owner for more items at the end, and
 * reports a stopped state on the last item. A 50 ms handler loop reports progress to a
 * ProgressListener, and positions are saved to MusicProgressData when leaving an item.
 */
package com.company.project.common.music;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.company.project.ApplicationContext;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.brabeno.basetools.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class MusicControl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    private static final String TAG = "MusicControl";

    public interface OnLoadMoreMusic {
        void loadMoreMusic();
    }

    public interface OnStopMusic {
        void setStopState();
    }

    private Context context;
    public MediaPlayer mediaPlayer;// 音频播放器
    private List<EveryDaySeeInfo> musicList;
    /**
     * -1 means nothing is selected yet; hasPlayedMusic() and getCurrMusic() treat any negative
     * index as no current item.
     */
    private int curPlayMusicIndex = -1;
    private ProgressListener listener;
    private OnLoadMoreMusic mOnLoadMoreMusic;
    private OnStopMusic mOnStopMusic;

    /**
     * Timestamp of the first completion after an error, or 0 when no error wait is running; it is
     * reset together with hasError.
     */
    long time = 0;
    boolean hasError = false;

    public MusicControl(Context context, OnLoadMoreMusic mOnLoadMoreMusic, OnStopMusic onStopMusic) {
        this.context = context;
        this.mOnLoadMoreMusic = mOnLoadMoreMusic;
        this.mOnStopMusic = onStopMusic;
        musicList = new ArrayList<>();
        initMediaPlay();
    }

    private void initMediaPlay() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(this);// 当调用mMediaPlayer的prepareAsync()
                // 方法回调用此方法
                mediaPlayer.setOnBufferingUpdateListener(this);// 网络流媒体的缓冲监听
                mediaPlayer.setOnCompletionListener(this);// 监听音频播放完了的事件，触发相应的处理操作
                mediaPlayer.setOnErrorListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void addMusicList(List<EveryDaySeeInfo> musicList) {
        if (musicList != null) {
            this.musicList.addAll(musicList);
        }
    }

    /**
     * 获取当前音频集合的长度
     */
    public int getMusicSize() {
        return musicList.size();
    }

    /**
     * 根据id 获取当前音频在集合中的位置
     */
    public int getMusicIndex(int musicId) {
        for (int i = 0; i < musicList.size(); i++) {
            if (musicId == musicList.get(i).getId()) {
                return i;
            }
        }
        // Returns 0 when no item has the id, so an unknown id selects the first item rather than
        // failing.
        return 0;
    }

    /**
     * 设置当前播放音频的位置
     */
    public void setCurrentMusicIndex(int currentMusicIndex) {
        this.curPlayMusicIndex = currentMusicIndex;
    }

    public boolean hasMusic() {
        return musicList != null && musicList.size() > 0;
    }

    public EveryDaySeeInfo getMusicList(int index) {
        return musicList.get(index);
    }

    public void play() {
        // Always restarts from the first item of the queue, whatever the current index was.
        curPlayMusicIndex = 0;
        play(curPlayMusicIndex);
    }

    /**
     * Position in ms to seek to when the next prepare finishes; -1 means none. As an int field it
     * starts at 0, so the first prepare seeks to 0 unless setStartPlayProgress or setProgress sets
     * another value.
     */
    private int startProgress;

    public boolean play(int playMusicIndex) {
        boolean isPlaySuccess = true;
        // When the list is empty or the index is past the end, nothing is prepared, yet the
        // progress loop still starts and true is returned; only an exception from the player
        // returns false.
        if (hasMusic() && playMusicIndex < musicList.size()) {//如果拥有播放列表
            EveryDaySeeInfo music = musicList.get(playMusicIndex);
            String musicUrl = music.getVoiceUrl();
            // URLs without an http prefix are treated as server-relative paths and get a fixed
            // base prepended; https URLs also match the prefix and are left as they are.
            if (!musicUrl.startsWith("http")) {
                musicUrl = "http://file.example/" + musicUrl;
            }
            Log.i(TAG, "音乐播放：" + playMusicIndex + "  " + musicUrl);
            try {
                // reset returns the player to its idle state, which setDataSource requires when
                // the player already holds an earlier source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(ApplicationContext.serverUrl(musicUrl));
                mediaPlayer.prepareAsync();// 缓冲url对应的数据
                // This field records that a prepare was started, while the method hasPlayedMusic()
                // checks the index instead.
                hasPlayedMusic = true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        beginListener();
        return isPlaySuccess;
    }

    private Handler handler = new Handler();// 用于刷新进度条
    private Runnable runnable;

    public void saveMusicProgress() {
        EveryDaySeeInfo musicInfo = getCurrMusic();
        if (musicInfo != null) {
            // While a start position is still pending and not yet applied by onPrepared, that
            // value is saved instead of the player's position. For example,
            // setStartPlayProgress(30000) followed by playNext before the prepare finishes saves
            // 30000.
            if (startProgress >= 0) {
                MusicProgressData.getInstance(context).setMusicProgress(musicInfo.getId() + "", startProgress);
            } else {
                MusicProgressData.getInstance(context).setMusicProgress(musicInfo.getId() + "", mediaPlayer.getCurrentPosition());
            }
        }
    }

    public void playNext() {
        saveMusicProgress();
        curPlayMusicIndex++;
        // With 3 items at index 2, the index becomes 3, exceeds 2 and is moved back to 2; the
        // current item resumes and the owner is asked to load more.
        if (curPlayMusicIndex > musicList.size() - 1) {
            curPlayMusicIndex--;
            Toast.makeText(context, "已经是最后一条", Toast.LENGTH_SHORT).show();
            startMusic();
            mOnLoadMoreMusic.loadMoreMusic();
        } else {
            play(curPlayMusicIndex);
        }
    }

    public boolean playPrevious() {
        boolean isPlaySuccess = false;
        saveMusicProgress();
        curPlayMusicIndex--;
        if (curPlayMusicIndex < 0) {
            curPlayMusicIndex++;
            Toast.makeText(context, "这是第一条", Toast.LENGTH_SHORT).show();
            startMusic();
        } else {
            // If the earlier item fails to start, the method steps back again. Once the index
            // would drop below 0 it stays at 0 and resumes through startMusic. The recursive
            // call's result is ignored, and true is returned.
            boolean playSuccess = play(curPlayMusicIndex);
            if (!playSuccess) {
                playPrevious();
            }
            isPlaySuccess = true;
        }
        return isPlaySuccess;
    }

    public boolean isFirstMusic() {
        return curPlayMusicIndex == 0;
    }

    public boolean isLastMusic() {
        // With an empty list and index -1, size - 1 is also -1, so this returns true.
        return curPlayMusicIndex == musicList.size() - 1;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public boolean stopMusic() {
        boolean isSuccess = true;
        // Progress is saved even when the player is already paused.
        saveMusicProgress();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            show("暂停播放");
        }
        return isSuccess;
    }

    private boolean hasPlayedMusic;

    public boolean hasPlayedMusic() {
        return curPlayMusicIndex >= 0;
    }

    public EveryDaySeeInfo getCurrMusic() {
        if (musicList == null || musicList.size() == 0 || curPlayMusicIndex < 0 || curPlayMusicIndex >= musicList.size()) {
            return null;
        } else {
            return musicList.get(curPlayMusicIndex);
        }
    }

    public void startMusic() {
        // There are three cases: with no index selected, the first item is played; when a prepare
        // was already started, the paused player resumes; otherwise an index set through
        // setCurrentMusicIndex is prepared and played.
        if (!hasPlayedMusic()) {
            curPlayMusicIndex = 0;
            play(curPlayMusicIndex);
            show("播放第一首");
        } else {
            if (hasPlayedMusic) {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    show("继续播放");
                }
            } else {
                play(curPlayMusicIndex);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        show("音乐已准备好，开始播放");
        // Setting it to -1 after the seek makes later saves and progress reports use the player's
        // real position.
        if (startProgress >= 0) {
            mp.seekTo(startProgress);
            startProgress = -1;
        }
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // On the last item the player pauses, and the owner is told to show a stopped state only
        // if it is set and the player's position is past 0.
        if (isLastMusic()) {//当前已经是最后一首
            stopMusic();
            if (mOnStopMusic != null && mediaPlayer.getCurrentPosition() > 0) {
                mOnStopMusic.setStopState();
            }
        } else {
            // Returning false from onError makes the player call onCompletion, so an error lands
            // here. The next item is played only after 10 * 1000 ms = 10 s have passed since the
            // first completion that followed the error; that completion posts a call for then.
            if (hasError) {//如果有错误 
                if (time == 0) {
                    time = System.currentTimeMillis();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayer != null && hasError) {
                                onCompletion(mediaPlayer);
                            }
                        }
                    }, 10 * 1000);
                }
                // Traced: the first completion at time t sets time = t and posts a retry; elapsed
                // time is 0, so nothing plays. The retry at t + 10 s calls onCompletion with
                // hasError still set, elapsed time reaches 10000, so the error state is cleared
                // and the next item plays.
                if (System.currentTimeMillis() - time >= 10 * 1000) {
                    hasError = false;
                    time = 0;
                    show("播放错误5秒，超时，继续播放下一首");
                    playNext();
                }
            } else {
                playNext();
                show("播放结束，继续播放下一首");
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        show("播放错误");
        hasError = true;
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        show("percent:" + percent);
    }

    public void releaseMusic() {
        // initMediaPlay runs only from the constructor, so nothing recreates the player after this
        // release.
        if (mediaPlayer != null) {// 释放资源
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public void beginListener() {
        // Only the first call schedules the loop. Because runnable stays set, later calls post
        // nothing, including after stopListener has removed it.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    showProgressInfo();
                    handler.postDelayed(runnable, 50);// 50毫秒之后再次执行，刷新进度
                }
            };
            handler.postDelayed(runnable, 50);
        }
    }

    public void stopListener() {
        handler.removeCallbacks(runnable);
    }

    private void showProgressInfo() {
        // 刷新界面信息
        if (listener != null) {
            int duration = mediaPlayer.getDuration();// 总时间
            int currentPosition = mediaPlayer.getCurrentPosition();// 已播放时间
            // Nothing is reported while there is no valid current item.
            EveryDaySeeInfo musicInfo = getCurrMusic();
            if (musicInfo == null) {
                return;
            }
            if (startProgress >= 0) {
                // The reported duration is the item's voice length multiplied by 1000, not the
                // player's duration, which is read but not passed on. While a start position is
                // pending, it is reported as the current position.
                listener.onMusicPlaying(startProgress, MathUtil.stringToInt(musicInfo.getVoiceLong()) * 1000, musicInfo, "showProgressInfo startProgress >= 0");
            } else {
                listener.onMusicPlaying(currentPosition, MathUtil.stringToInt(musicInfo.getVoiceLong()) * 1000, musicInfo, "showProgressInfo startProgress < 0");
            }
        }
    }

    private void show(String s) {
        Log.i(TAG, "-----------------------" + s + "-------------------------------");
    }

    public void setProgress(int progress) {
        // Before any prepare has been started, the value is also kept as startProgress so
        // onPrepared applies it; the player is told to seek in every case.
        if (!hasPlayedMusic) {
            startProgress = progress;
        }
        mediaPlayer.seekTo(progress);
    }

    public void setStartPlayProgress(int progress) {
        startProgress = progress;
    }

}
