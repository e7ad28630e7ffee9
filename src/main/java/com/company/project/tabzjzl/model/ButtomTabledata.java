/*
 * Plain data holder for one row of the expert column list, as returned by
 * JSONParseUtils.paresButtomTabledata and passed to the view through
 * onLoadExpertsColumnInfoSuccess.
 */
package com.company.project.tabzjzl.model;

public class ButtomTabledata {
    private String bgUrl;
    private int id;
    private String title;
    private String articleTitle;
    /**
     * Read and written only through getUpdateTime and setUpdateTime, since no accessor carries
     * this field's own name.
     */
    private long createTimeTamp;
    private String description;
    /**
     * Kept as text, so no arithmetic or number formatting happens in this class.
     */
    private String yearPrice;
    private String memberId;
    private int isBuy;
    private String summary;
    /**
     * Stored apart from createTimeTamp; neither value is derived from the other here.
     */
    private long currentTime;
    private int priceType;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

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

    /**
     * Returns createTimeTamp, so code asking for an update time gets the value stored in that
     * field.
     */
    public long getUpdateTime() {
        return createTimeTamp;
    }

    /**
     * Writes into createTimeTamp; there is no separate update-time field to keep in step.
     */
    public void setUpdateTime(long updateTime) {
        this.createTimeTamp = updateTime;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public void setYearPrice(String yearPrice) {
        this.yearPrice = yearPrice;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
