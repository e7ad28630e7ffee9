package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 音乐播放对象数据
 */
public class MusicPlayInfo {

    /**
     * 音乐总时长
     */
    public String cruMusiucTime;

    /**
     * 音乐播放到那一刻
     */
    public String cruPlayTime;

    /**
     * 当前播放音乐的ID
     */
    public int curMusicId;
}
