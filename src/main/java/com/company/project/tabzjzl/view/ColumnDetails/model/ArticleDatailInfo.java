/*
 * Holds one column article as loaded for its detail page: its identity and parent column, its
 * title and cover, its author, optional audio, and its comment and like counters together with a
 * like flag. It is a plain getter/setter holder. hasVoice and isPrise are int codes, not booleans,
 * so readers compare them against the coded values.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 专栏文章详情(returnMap)
 */
public class ArticleDatailInfo {
    /**
     * id is the article itself; columnId is the column it belongs to.
     */
    private int id;
    private int columnId;
    private String title;
    private String imgUrl;
    private String createTime;//yyyy-MM-dd HH:mm
    private String iconUrl;//作者头像
    private String userName;//作者
    /**
     * 0 无音频
     */
    private int hasVoice;
    /**
     * voiceUrl, voiceLong and voiceSize describe the audio whose presence hasVoice records.
     */
    private String voiceUrl;
    /**
     * For example, a voiceLong of 125 is 2 minutes 5 seconds of audio.
     */
    private int voiceLong;//音频时长(秒)
    private int voiceSize;//音频大小(K)
    /**
     * All counters are primitive ints, so a value that was never set reads as 0.
     */
    private int commentCount;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(int hasVoice) {
        this.hasVoice = hasVoice;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getVoiceLong() {
        return voiceLong;
    }

    public void setVoiceLong(int voiceLong) {
        this.voiceLong = voiceLong;
    }

    public int getVoiceSize() {
        return voiceSize;
    }

    public void setVoiceSize(int voiceSize) {
        this.voiceSize = voiceSize;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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
