/*
 * Holds one feature column in a listing: an id, cover, title, description, summary, period code,
 * price text and subscriber count, each with one getter and one setter.
 */
package com.company.project.tabzjzl.view.finance.model;

/**
 * 金融(特色栏目)列表中的一个专栏
 */
public class FinanceData {
    private int id;
    private String bgUrl;
    private String title;
    /**
     * description and summary are separate texts; TypeSearchAdapter shows each one in its own
     * view.
     */
    private String description;
    private String summary;
    /**
     * 1 年, 2 半年, 3 季度
     */
    private int priceType;
    /**
     * 文本形式的价格，"0" 表示免费
     */
    private String yearPrice;
    /**
     * Being a primitive int, a count that was never set reads as 0, and a row built from it shows
     * 0人订阅.
     */
    private int financeSubscribeNum;//订阅人数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public void setYearPrice(String yearPrice) {
        this.yearPrice = yearPrice;
    }

    public int getFinanceSubscribeNum() {
        return financeSubscribeNum;
    }

    public void setFinanceSubscribeNum(int financeSubscribeNum) {
        this.financeSubscribeNum = financeSubscribeNum;
    }
}
