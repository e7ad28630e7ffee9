/*
 * Holds one article offered as a trial read: an id, title, summary, cover, time text, view and
 * like counts, and a like flag, each with one getter and one setter. Unlike EveryDaySeeInfo, it
 * carries no audio fields and no column id.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 可试读的文章
 */
public class TryReadColumnInfo {
    private int id;
    private String title;
    private String summary;
    private String imgUrl;
    private String createTime;
    private int viewCount;
    private int praiseCount;
    /**
     * The flag is spelled isPraise here but isPrise in the other article holders, so code that
     * copies values between them must map the name by hand.
     */
    private int isPraise;//1 已点赞

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
