/*
 * Holds one article that also serves as an audio track: the ids of the article and its column, its
 * texts and cover, view and like counts, the audio address and length, and a like flag. Because
 * the class is Serializable, every field must be serializable too. All of the current fields are
 * ints or Strings, so any new field of another type must also implement Serializable or be marked
 * transient.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

import java.io.Serializable;

/**
 * 每日一看 / 连续听 中的一篇文章，也是播放列表里的一首音频。
 * Serializable，以便放进 Intent 传给收听页面。
 */
public class EveryDaySeeInfo implements Serializable {
    /**
     * id and columnId together place the article inside its column.
     */
    private int id;
    private int columnId;
    private String title;
    private String summary;
    private String imgUrl;
    private String createTime;
    private int viewCount;
    /**
     * The audio length is a String here while ArticleDatailInfo keeps it as an int, so moving a
     * value between the two needs parsing; for example, "125" becomes 125.
     */
    private String voiceUrl;
    /**
     * 音频时长(秒)，文本形式
     */
    private String voiceLong;
    private int praiseCount;
    private int isPrise;//1 已点赞

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceLong() {
        return voiceLong;
    }

    public void setVoiceLong(String voiceLong) {
        this.voiceLong = voiceLong;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(int isPrise) {
        this.isPrise = isPrise;
    }
}
