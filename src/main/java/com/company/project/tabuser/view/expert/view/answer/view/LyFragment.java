/*
 * A fragment that lets the user either type into an EditText owned elsewhere or hold a button to
 * record audio into a cache file. The recording can be played back, re-recorded after a confirm
 * dialog, or uploaded after a confirm dialog. Upload results go to an UploadListening together
 * with the recorded duration. Recorder and player callbacks store their counters in fields and
 * post numbered messages to a Handler, and every UI change for recording and playback happens in
 * that Handler. The click listeners for the mode toggle, playback, re-record and commit only exist
 * once setEditText has been called.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.upload.AudioCacheFileUtils;
import com.company.project.common.upload.FileUpload;
import com.company.project.common.utils.AudioPlayUtils;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.KeyboardChangeListener;
import com.company.project.common.utils.KeyboardUtils;
import com.company.project.common.utils.RecordUtils;
import com.company.project.common.view.dialog.SimpleMsgDialog;

import java.io.File;

public class LyFragment extends MyBaseFragment implements AudioPlayUtils.OnPlayListener, RecordUtils.OnRecordListener, FileUpload
        .UpLoadFileListener,
        View.OnClickListener {
    /**
     * These fields are filled by the view binder in onCreateView and set back to null in
     * onDestroyView.
     */
    @Bind(R.id.iv_input_type)
    ImageView ivInputType;
    @Bind(R.id.ll_input_type)
    LinearLayout llInputType;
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
    @Bind(R.id.ll_input)
    LinearLayout llInput;
    /**
     * These constants name the two input modes. currentInputType starts in WENZI and is flipped by
     * the toggle click, and forced back to WENZI whenever the keyboard reports a nonzero height.
     */
    private static final int INPUT_TYPE_WENZI = 1;
    private static final int INPUT_TYPE_YUYIN = 2;
    private int currentInputType = INPUT_TYPE_WENZI;

    /**
     * Holds the latest counter from onRecordProgress. onCompleteRecord copies it into totalTime.
     */
    private int timeCount;

    private RecordUtils recordUtils;
    private AudioPlayUtils audioPlayUtils;

    /**
     * Replaced with a new cache path on each press of the record button. Playback, upload and
     * deletion all use whichever path was set last.
     */
    private String AUDIO_STORAGE_PATH = "";

    private boolean isFocus = false;

    private KeyboardUtils keyboardUtils;//系统键盘显示隐藏控制类
    private UploadListening uploadListening;

    /**
     * Holds the duration of the last completed recording. It is used as the player's maximum time,
     * shown in the idle and playing UI, and reported on upload success.
     */
    private int totalTime;
    private EditText etContent;

    private int countDownTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the base class's fragmentView before the views are bound.
        fragmentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_luyin, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because it needs the activity. addListener runs after it because the
        // keyboard callback reads keyboardUtils.
        keyboardUtils = new KeyboardUtils(getActivity());
        addListener();
    }

    private void showRecordingUi(int count) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivRecord.setVisibility(View.VISIBLE);
        ivPlaying.setVisibility(View.GONE);
    }

    //删除录音文件
    private void deleteAudioFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    private void initPlayingUi(int count) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivPlaying.setBackgroundResource(R.mipmap.play_audio);
        ivRecord.setVisibility(View.GONE);
        ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes the current recording and restores the hold-to-record prompt. AUDIO_STORAGE_PATH is
     * left unchanged, so a later commit finds no file and shows the start-recording toast instead
     * of uploading.
     */
    private void resetRecordUi() {
        deleteAudioFile(AUDIO_STORAGE_PATH);
        tvTime.setText("长按开始录音");
        ivRecord.setVisibility(View.VISIBLE);
        ivPlaying.setVisibility(View.GONE);
    }

    private void showIsPlayingUI(int count) {
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(DateUtil.parseRecordTime(count));
        ivRecord.setVisibility(View.GONE);
        ivPlaying.setBackgroundResource(R.mipmap.stop_play);
        ivPlaying.setVisibility(View.VISIBLE);
    }

    private void addListener() {
        // Pressing the button creates a fresh recorder and cache path and starts recording.
        // Releasing it stops the recorder. Returning true consumes the gesture so the ACTION_UP
        // event is delivered to this listener.
        ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recordUtils = RecordUtils.newInstance();
                        AUDIO_STORAGE_PATH = AudioCacheFileUtils.getAudioCachePath(mContext);
                        recordUtils.setOnRecordListener(LyFragment.this);
                        recordUtils.startRecord(AUDIO_STORAGE_PATH);
                        break;
                    case MotionEvent.ACTION_UP:
                        recordUtils.stopRecord();
                        break;
                }
                return true;
            }
        });
        // The isShow flag is ignored. Only a nonzero soft-input height from keyboardUtils switches
        // the mode back to WENZI and collapses the record panel to height 0.
        new KeyboardChangeListener(getActivity()).setKeyBoardListener(new KeyboardChangeListener
                .KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                int keyBoardHeight = keyboardUtils.getSupportSoftInputHeight();
                if (keyBoardHeight != 0) {
                    currentInputType = INPUT_TYPE_WENZI;
                    ivInputType.setBackgroundResource(R.mipmap.listen_2x);
                    resetRecordLayoutHeight(0);
                }
            }
        });
    }

    /**
     * Sets the height on the existing LayoutParams and then reapplies them so the panel lays out
     * again. A height of 0 collapses the panel while keeping it visible. Voice mode passes the
     * dp_150 dimension instead.
     */
    private void resetRecordLayoutHeight(int keyboardHeight) {
        rlRecord.getLayoutParams().height = keyboardHeight;
        rlRecord.setLayoutParams(rlRecord.getLayoutParams());
        llInputType.setVisibility(View.VISIBLE);
        rlRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Recorder and player callbacks pass their event codes through here so the views are changed
     * inside the Handler rather than in the callback itself. Codes 1 to 3, 7 and 8 come from
     * recording; codes 4 to 6 come from playback.
     */
    private void updateUiInterface(int what) {
        Message message = new Message();
        message.what = what;
        handler.sendMessage(message);
    }

    public void setUploadListening(UploadListening uploadListening) {
        this.uploadListening = uploadListening;
    }

    /**
     * Forwards the uploaded URL with totalTime. If no listener has been set, the result is
     * dropped.
     */
    @Override
    public void upLoadSuccess(String url) {//音频上传成功的回掉
        if (uploadListening != null) {
            uploadListening.Succeed(url, totalTime);
        }
    }

    @Override
    public void upLoadFail() {
        if (uploadListening != null) {
            uploadListening.Fail();
        }
    }

    @Override
    public void onStartPlaying() {
        updateUiInterface(4);
    }

    @Override
    public void onPlayProgress(int countTime) {
        // The counter is stored before message 5 is posted so the Handler can show it.
        countDownTime = countTime;
        updateUiInterface(5);
    }

    @Override
    public void onCompletePlaying() {
        updateUiInterface(6);
    }

    //录制语音回掉----------------------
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
        // totalTime is set before message 3 is posted, so the Handler's playing UI shows the final
        // count.
        totalTime = timeCount;
        updateUiInterface(3);
    }

    @Override
    public void onRecordError() {
        updateUiInterface(7);
    }

    @Override
    public void onRecordShortTime() {//录制语音时间太短
        updateUiInterface(8);
    }

    /**
     * Also registers this fragment as the click listener for four views. Tapping the text field
     * while the keyboard is hidden shows the record panel at height 0.
     */
    public void setEditText(EditText content) {
        this.etContent = content;
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!keyboardUtils.isSoftInputShown()) {
                    resetRecordLayoutHeight(0);
                }
            }
        });
        ivInputType.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        tvRerecord.setOnClickListener(this);
        ivPlaying.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_input_type:
                // Going from WENZI to YUYIN hides the keyboard first. The panel is then expanded
                // to dp_150 in a runnable posted 50 ms later on the same Handler.
                if (currentInputType == INPUT_TYPE_WENZI) {// 当前输入状态为文字
                    ivInputType.setBackgroundResource(R.mipmap.csdy_edit_text);
                    currentInputType = INPUT_TYPE_YUYIN;
                    if (keyboardUtils.isSoftInputShown()) {
                        keyboardUtils.hideSoftInput(etContent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetRecordLayoutHeight((int) getResources().getDimension(R.dimen
                                    .dp_150));
                        }
                    }, 50);
                } else if (currentInputType == INPUT_TYPE_YUYIN) {// 当前输入状态为语音
                    ivInputType.setBackgroundResource(R.mipmap.listen_2x);
                    currentInputType = INPUT_TYPE_WENZI;
                    resetRecordLayoutHeight(0);
                    if (!keyboardUtils.isSoftInputShown()) {
                        keyboardUtils.showSoftInput(etContent);
                    }
                }
                break;
            case R.id.iv_playing:
                // Each click obtains an instance from newInstance and sets the maximum time to
                // totalTime. If that instance reports it is playing, playback stops and the idle
                // play UI returns. Otherwise it starts playing the last recorded path.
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
            case R.id.tv_rerecord://重新录制
                final SimpleMsgDialog dialog = new SimpleMsgDialog(getActivity());
                dialog.setMsg("确定重录吗？");
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.btn_ok:
                                // Confirming a re-record deletes the file and restores the prompt.
                                // Cancel only closes the dialog.
                                resetRecordUi();
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tv_commit://提交语音

                final SimpleMsgDialog dialog1 = new SimpleMsgDialog(getActivity());
                dialog1.setMsg("确定上传录音文件吗？");
                dialog1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_cancel:
                                dialog1.dismiss();
                                break;
                            case R.id.btn_ok:
                                // Uploading is only attempted as AAC when the recorded file
                                // exists. Success or failure comes back through upLoadSuccess or
                                // upLoadFail. The dialog closes in both branches.
                                File file = new File(AUDIO_STORAGE_PATH);
                                if (file.exists()) {
                                    FileUpload mFileUpload = new FileUpload(mContext,
                                            LyFragment.this);
                                    mFileUpload.audioUpload(AUDIO_STORAGE_PATH, "aac");
                                } else {
                                    showToast("请先开始录音");
                                }
                                dialog1.dismiss();
                                break;
                        }
                    }
                });
                dialog1.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped when the fragment pauses.
        if (audioPlayUtils != null && audioPlayUtils.isPlaying()) {
            audioPlayUtils.stopPlaying();
        }
    }


    @Override
    public void onDestroyView() {
        // Clears the views and deletes the recording. Pending messages and the delayed panel
        // runnable are removed so nothing reaches the cleared views. The recorder and player, if
        // they were ever created, are released.
        super.onDestroyView();
        ButterKnife.unbind(this);
        deleteAudioFile(AUDIO_STORAGE_PATH);
        handler.removeCallbacksAndMessages(null);
        if (recordUtils != null) {
            recordUtils.destroyRecordUtils();
        }
        if (audioPlayUtils != null) {
            audioPlayUtils.destroyAudioPlayUtils();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes 1 to 3 drive the recording UI and codes 4 to 6 drive the playback UI.
            switch (msg.what) {
                case 1://开始录制音频
                    showRecordingUi(0);
                    break;
                case 2://录制音频中
                    showRecordingUi(timeCount);
                    break;
                case 3://录制音频完成
                    initPlayingUi(totalTime);
                    break;
                case 4://开始播放音频
                    showIsPlayingUI(totalTime);
                    break;
                case 5://播放音频中
                    showIsPlayingUI(countDownTime);
                    break;
                case 6://播放音频结束
                    // When playback ends, a recording with totalTime below 2 is discarded. For
                    // example, totalTime 1 resets and deletes the file, while totalTime 5 returns
                    // to the play button showing 5.
                    if (totalTime < 2) {
                        resetRecordUi();
                    } else {
                        initPlayingUi(totalTime);
                    }
                    break;
                case 7://录音失败
                    // Codes 7 (error) and 8 (too short) both show a toast and delete the partial
                    // recording.
                    showToast("录音失败,请再试一次");
                    resetRecordUi();
                    break;
                case 8:
                    showToast("录音时间太短,请再试一次");
                    resetRecordUi();
                    break;
            }
        }
    };

    /**
     * Receives the upload outcome. Succeed gets the uploaded URL and the recording's totalTime,
     * and Fail takes no arguments.
     */
    public interface UploadListening {

        void Succeed(String url, int time);

        void Fail();
    }
}
