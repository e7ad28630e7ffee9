/*
 * Holds one column search result: an id, a cover, a title, a summary, and the price as text with a
 * period code. Only id has a setter, so the other fields can be read but not changed.
 */
package com.company.project.tabzjzl.view.PublishArticle.model;

/**
 * 专家专栏搜索结果的一行；id 为专栏 id
 */
public class SearchContentBean {
    private int id;
    private String bgUrl;
    private String title;
    private String summary;
    /**
     * 文本形式的价格，"0" 表示免费
     */
    private String yearPrice;
    private int priceType;//1 年, 2 半年, 3 季度

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getYearPrice() {
        return yearPrice;
    }

    public int getPriceType() {
        return priceType;
    }
}
