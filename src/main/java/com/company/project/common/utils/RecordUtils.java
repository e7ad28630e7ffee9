/*
 * Records microphone PCM at 44.1 kHz, stereo, 16-bit on an AsyncTask thread, passes each buffer
 * through AacEncode and writes the output to a file. startRecord stores the path, raises
 * isRecording and starts the task. stopRecord only lowers the flag; the loop then ends, closes the
 * streams and reports a short or complete recording based on the seconds count. A one-second Timer
 * started by the task updates that count, reports progress and stops recording after maxTime.
 * Listener calls arrive on background threads.
 */
package com.company.project.common.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.company.project.common.record.AacEncode;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音辅助类
 */

public class RecordUtils {

    private String AUDIO_STORAGE_PATH = "";

    private boolean isRecording = false;

    private Timer timer;

    private int timeCount;

    /**
     * With the default value the tick never exceeds the limit, so recording runs until stopRecord.
     * With 60, progress is reported for 1 to 60, and the tick that reaches 61, about 60 seconds
     * in, stops recording.
     */
    private int maxTime = Integer.MAX_VALUE;

    private OnRecordListener onRecordListener;

    private int frequence = 44100;

    private int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    private int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

    private static RecordUtils recordUtils;

    public static RecordUtils newInstance() {
        if (recordUtils == null) {
            recordUtils = new RecordUtils();
        }
        return recordUtils;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    /**
     * An empty path is ignored: no flag is set, no task starts and the listener is not called.
     */
    public void startRecord(String path) {
        if (!TextUtils.isEmpty(path)) {
            AUDIO_STORAGE_PATH = path;
            isRecording = true;
            new RecordTask().execute();
        }
    }

    /**
     * Ends the capture loop. The task then tells the listener once, after the file is closed,
     * whether the recording was complete or too short.
     */
    public void stopRecord() {
        close();
    }

    private void close() {
        isRecording = false;
    }

    public void startTime() {
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // The first tick runs at delay 0, so timeCount is 1 right after recording starts.
                timeCount++;
                if (timeCount > maxTime) {
                    stopRecord();
                } else {
                    if (onRecordListener != null) {
                        onRecordListener.onRecordProgress(timeCount);
                    }
                }
            }
        };
        // Only one timer runs at a time; while one exists, no second task is scheduled.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void stopTime() {
        // This runs after the completion report, so the short-recording check reads this
        // recording's count before it is reset.
        timeCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Only clears the shared reference, so the next newInstance builds a fresh object. It does not
     * change isRecording or the timer.
     */
    public void destroyRecordUtils() {
        if (recordUtils != null) {
            recordUtils = null;
        }
    }

    public interface OnRecordListener {

        void onStartRecord();

        void onRecordProgress(int countTime);

        void onRecordError();

        void onCompleteRecord();

        void onRecordShortTime();
    }

    class RecordTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                DataOutputStream dos = new DataOutputStream(
                        new BufferedOutputStream(new FileOutputStream(AUDIO_STORAGE_PATH)));

                // 获得缓冲区字节大小
                int bufferSize = AudioRecord.getMinBufferSize(frequence, channelConfig, audioEncoding);

                AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequence,
                        channelConfig, audioEncoding, bufferSize);

                audioRecord.startRecording();

                startTime();

                if (onRecordListener != null) {
                    onRecordListener.onStartRecord();
                }

                AacEncode aacMediaEncode = new AacEncode();

                byte[] audioData = new byte[bufferSize];

                int bufferReadResult;

                while (isRecording) {
                    bufferReadResult = audioRecord.read(audioData, 0, audioData.length);
                    // Only ERROR_INVALID_OPERATION reads are skipped. Any other result hands the
                    // whole buffer to the encoder.
                    if (AudioRecord.ERROR_INVALID_OPERATION != bufferReadResult) {
                        byte[] ret = aacMediaEncode.offerEncoder(audioData);
                        dos.write(ret);
                    }
                }

                audioRecord.stop();
                audioRecord.release();
                aacMediaEncode.close();
                dos.close();

                if (onRecordListener != null) {
                    // Ticks come at 0 s and 1 s, so a count below 2 means recording stopped within
                    // about one second.
                    if (timeCount < 2) {
                        onRecordListener.onRecordShortTime();
                    } else {
                        onRecordListener.onCompleteRecord();
                    }
                }

                stopTime();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from opening the file through encoding and closing ends the task
                // with onRecordError and no completion report.
                if (onRecordListener != null) {
                    onRecordListener.onRecordError();
                }
            }
            return null;
        }
    }
}
