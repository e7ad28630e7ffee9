/*
 * Holds the detail of one subscription column: its cover and texts, subscriber count, price and
 * billing period, remaining trial reads, whether it was bought, and its article list. It is a
 * plain holder with one getter and one setter per field. The price stays as text and the period as
 * an int code, so display code must combine the two itself; for example, yearPrice "99" with
 * priceType 2 means 99 per half year.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

import java.util.List;

/**
 * 专栏详情(returnMap)
 */
public class ColumnDetailInfo {
    private int id;
    private String bg_url;
    private String title;
    private String summary;
    private String description;
    private String fit_crowd;//适合人群
    private String notice;//订阅须知
    /**
     * order_count is a primitive int, so a count that was never set reads as 0.
     */
    private int order_count;//订阅人数
    /**
     * 文本形式的价格
     */
    private String yearPrice;
    /**
     * 1 年, 2 半年, 3 季度
     */
    private int priceType;
    private int tryCount;//试读剩余份数
    /**
     * isBuy and tryCount are int codes rather than booleans; readers compare them against values
     * such as 1.
     */
    private int isBuy;//1 买过, 0 没买过
    /**
     * Holds ArticleList rows, the same type that ColumnDetailAdapter binds; as an object field it
     * is null until it is set.
     */
    private List<ArticleList> listArticle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFit_crowd() {
        return fit_crowd;
    }

    public void setFit_crowd(String fit_crowd) {
        this.fit_crowd = fit_crowd;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public void setYearPrice(String yearPrice) {
        this.yearPrice = yearPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getTryCount() {
        return tryCount;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public List<ArticleList> getListArticle() {
        return listArticle;
    }

    public void setListArticle(List<ArticleList> listArticle) {
        this.listArticle = listArticle;
    }
}
