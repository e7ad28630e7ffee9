/*
 * Expert entry with a numeric answerPrice, filled from the two expert lists that
 * CsdySearchPresenter.loadData parses.
 */
package com.company.project.tabcsdy.model;

/**
 * 语音专家Model
 */
public class CsdyMorePersonItem {

    public double answerPrice;
    public int attention;
    public int attentionCount;
    public String description;
    public String iconUrl;
    public int id;
    public int isRecommend;
    public int questionCount;
    public String userName;
}
