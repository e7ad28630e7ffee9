/*
 * Callback for audio playback progress, with positions and durations given in milliseconds.
 */
package com.company.project.common.music;

import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;

/**
 * 描述：音频播放控制器--进度条回调接口
 */

public interface ProgressListener {
    void onMusicPlaying(int currPositionMs, int musicDurationMs, EveryDaySeeInfo everyDaySeeInfo,String msg);//音频正在播放
}
