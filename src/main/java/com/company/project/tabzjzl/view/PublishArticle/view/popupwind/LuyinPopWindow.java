/*
 * Bottom popup for recording audio by pressing and holding, then playing it back. Pressing the
 * record image starts a recorder on a cache path, and releasing it stops the recorder. Recorder
 * and player callbacks post numbered messages to a Handler, which switches the UI between the
 * record prompt, the recording timer and the playback controls. AUDIO_STORAGE_PATH, timeCount,
 * totalTime and countDownTime are written by those callbacks and read by the handler and the click
 * handler. Commit passes the path and duration to the listener and closes the popup. Re-recording
 * or a failure deletes the file, and destroy deletes it, drops pending messages and releases the
 * tools.
 */
package com.company.project.tabzjzl.view.PublishArticle.view.popupwind;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.upload.AudioCacheFileUtils;
import com.company.project.common.utils.AudioPlayUtils;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.RecordUtils;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.io.File;

/**
 * 录音弹出框
 */
public class LuyinPopWindow extends BasePopWindow implements AudioPlayUtils.OnPlayListener {
    @Bind(R.id.img_dissmis)
    ImageView imgDissmis;
    @Bind(R.id.iv_record)
    ImageView ivRecord;
    @Bind(R.id.iv_playing)
    ImageView ivPlaying;
    @Bind(R.id.ll_record)
    LinearLayout llRecord;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_rerecord)
    TextView tvRerecord;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.rl_record)
    RelativeLayout rlRecord;
    /**
     * Path of the current recording. It is replaced on every press of the record image and emptied
     * by resetRecordUi.
     */
    private String AUDIO_STORAGE_PATH = "";
    private OnLuyinListening onLuyinListening;
    private RecordUtils recordUtils;
    private AudioPlayUtils audioPlayUtils;
    /**
     * timeCount holds the latest recording progress. totalTime is copied from it when recording
     * completes and is the duration that gets committed. countDownTime holds the latest playback
     * progress.
     */
    private int timeCount;
    private int totalTime;
    private int countDownTime;

    public LuyinPopWindow(Activity context, OnLuyinListening onLuyinListening) {
        super(context);
        this.context = context;
        this.onLuyinListening = onLuyinListening;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.popup_luyin, null);
        // Views must be bound before setWindow, because initLuyin attaches a touch listener to
        // ivRecord.
        ButterKnife.bind(this, view);
        setWindow(view);
    }

    Activity context;

    /**
     * 设置window
     *
     * @param view
     */
    private void setWindow(View view) {
        this.setAnimationStyle(R.style.PopMenuAnimation);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 0x00 gives a fully transparent background drawable.
        ColorDrawable dw = new ColorDrawable(0x00);
        this.setBackgroundDrawable(dw);
        initLuyin();
    }

    /**
     * Handler built with no arguments uses the looper of the thread that creates the popup.
     * Posting through it makes the UI changes run there, whichever thread the recorder or player
     * reports from. Codes: 1 start, 2 progress, 3 done, 7 error, 8 too short for recording; 4
     * start, 5 progress, 6 done for playback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showRecordingUi(0);
                    break;
                case 2:
                    showRecordingUi(timeCount);
                    break;
                case 7:
                    Toast.makeText(context, "录音失败,请再试一次", Toast.LENGTH_SHORT).show();
                    resetRecordUi();
                    break;
                case 8:
                    Toast.makeText(context, "录音时间太短,请再试一次", Toast.LENGTH_SHORT).show();
                    resetRecordUi();
                    break;
                case 6:
                    // When playback ends, a total under 2 resets the UI and deletes the file,
                    // while 2 or more returns to the play button. Example: totalTime 1 resets;
                    // totalTime 5 shows the play button at 5.
                    if (totalTime < 2) {
                        resetRecordUi();
                    } else {
                        initPlayingUi(totalTime);
                    }
                    break;
                case 3:
                    initPlayingUi(totalTime);
                    break;
                case 4:
                    showIsPlayingUI(totalTime);
                    break;
                case 5:
                    showIsPlayingUI(countDownTime);
                    break;
            }
        }
    };

    @Override
    public void onStartPlaying() {
        // Player callbacks only post messages, and the handler changes the UI.
        updateUiInterface(4);
    }

    @Override
    public void onPlayProgress(int countTime) {
        // Stored before posting, so the handler's case 5 reads this value.
        countDownTime = countTime;
        updateUiInterface(5);
    }

    @Override
    public void onCompletePlaying() {
        updateUiInterface(6);
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        backgroundAlpha(1f);
    }

    /**
     * 初始化录音按钮
     */
    private void initLuyin() {
        ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each press gets a recorder and a cache path before recording starts, and
                        // that path is kept for playback, commit and deletion.
                        recordUtils = RecordUtils.newInstance();
                        AUDIO_STORAGE_PATH = AudioCacheFileUtils.getAudioCachePath(mContext);
                        recordUtils.setOnRecordListener(new RecordUtils.OnRecordListener() {
                            @Override
                            public void onStartRecord() {
                                updateUiInterface(1);
                            }

                            @Override
                            public void onRecordProgress(int time) {
                                timeCount = time;
                                updateUiInterface(2);
                            }

                            @Override
                            public void onCompleteRecord() {
                                // The duration is the last progress value reported before
                                // completion.
                                totalTime = timeCount;
                                updateUiInterface(3);
                            }

                            @Override
                            public void onRecordError() {
                                updateUiInterface(7);
                            }

                            @Override
                            public void onRecordShortTime() {
                                updateUiInterface(8);
                            }


                        });
                        recordUtils.startRecord(AUDIO_STORAGE_PATH);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Release or cancel stops the recorder started by the matching press.
                        recordUtils.stopRecord();
                        break;
                }
                // Returning true on ACTION_DOWN is what makes the later UP or CANCEL events reach
                // this listener and stop the recorder.
                return true;
            }
        });
    }

    private void updateUiInterface(int what) {
        // what carries one of the codes that handleMessage switches on.
        Message message = new Message();
        message.what = what;
        handler.sendMessage(message);
    }


    /**
     * 当前正在播放
     *
     * @param count
     */
    private void showIsPlayingUI(int count) {
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivRecord.setVisibility(View.GONE);
        ivPlaying.setBackgroundResource(R.mipmap.stop_play);
        ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * 录制音频界面
     *
     * @param count
     */
    private void showRecordingUi(int count) {
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivRecord.setVisibility(View.VISIBLE);
        ivPlaying.setVisibility(View.GONE);
    }

    /**
     * 重置录制界面
     */
    public void resetRecordUi() {
        // Deletes and forgets the current file before showing the record prompt again.
        deleteAudioFile(AUDIO_STORAGE_PATH);
        // Emptied so that commit, playback and later deletes no longer point at the removed file.
        AUDIO_STORAGE_PATH = "";
        totalTime = 0;
        tvTime.setText("长按录音");
        ivRecord.setVisibility(View.VISIBLE);
        ivPlaying.setVisibility(View.GONE);
    }

    /**
     * 初始化录完音频的播放暂停界面
     */
    private void initPlayingUi(int count) {
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivPlaying.setBackgroundResource(R.mipmap.play_audio);
        ivRecord.setVisibility(View.GONE);
        ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * 删除音频文件
     *
     * @param path 音频文件
     */
    private void deleteAudioFile(String path) {
        final File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 回调接口
     */
    public interface OnLuyinListening {
        /**
         * Receives the recording's path and the totalTime taken from the recorder's progress
         * callback.
         */
        void onSucceed(String path, int time);
    }

    @OnClick({R.id.iv_playing, R.id.tv_rerecord, R.id.tv_commit, R.id.img_dissmis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_playing:
                // The toggle depends on isPlaying of the instance that newInstance returns. If it
                // reports playing, playback stops and the play button is restored; otherwise the
                // current file starts playing.
                audioPlayUtils = AudioPlayUtils.newInstance();
                audioPlayUtils.setMaxTime(totalTime);
                audioPlayUtils.setOnPlayListener(this);
                if (audioPlayUtils.isPlaying()) {
                    audioPlayUtils.stopPlaying();
                    initPlayingUi(totalTime);
                } else {
                    audioPlayUtils.startPlaying(AUDIO_STORAGE_PATH);
                }
                break;
            case R.id.tv_rerecord:
                resetRecordUi();
                break;
            case R.id.tv_commit:  //确定
                // Unlike re-record, commit keeps the file and hands its path to the caller.
                onLuyinListening.onSucceed(AUDIO_STORAGE_PATH, totalTime);
                dismiss();
                break;
            case R.id.img_dissmis:  //取消
                dismiss();
                break;
        }
    }

    public boolean isPlaying() {
        // Reports false until playback has been started at least once.
        return audioPlayUtils != null ? audioPlayUtils.isPlaying() : false;
    }

    /**
     * 停止播放
     */
    public void stopPlaying() {
        if (audioPlayUtils != null) {
            audioPlayUtils.stopPlaying();
        }
    }

    /**
     * 销毁涉及到的工具类
     */
    public void destroy() {
        // Passing null to removeCallbacksAndMessages drops every pending UI message, so none of
        // them runs after the popup is torn down.
        deleteAudioFile(AUDIO_STORAGE_PATH);
        handler.removeCallbacksAndMessages(null);

        if (recordUtils != null) {
            recordUtils.destroyRecordUtils();
        }
        if (audioPlayUtils != null) {
            audioPlayUtils.destroyAudioPlayUtils();
        }
    }
}
