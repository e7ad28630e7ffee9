/*
 * Expert list entry parsed for CsdyZhjListPresenter; answerPrice is text here, while
 * CsdyMorePersonItem stores it as a double.
 */
package com.company.project.tabcsdy.model;

/**
 * 专家Item
 */
public class CsdyZhjItem {

    public String answerPrice;
    public int attention;
    public int attentionCount;
    public String description;
    public String goodAt;
    public String iconUrl;
    public int id;
    public int isRecommend;
    public int listenCount;
    public int questionCount;
    public String userName;
}
