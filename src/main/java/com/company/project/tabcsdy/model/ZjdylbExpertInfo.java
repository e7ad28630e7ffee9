/*
 * Expert profile record with counts, price text and int flag fields; it holds data only.
 */
package com.company.project.tabcsdy.model;

/**
 * 专家信息
 */

public class ZjdylbExpertInfo {

    public String answerPrice;
    public int answerShow;
    public int attentionCount;
    public String description;
    public String iconUrl;
    public int id;
    public int isAttention;
    public int questionCount;
    public String userName;
    public String goodAt;
    public int isRecommend;
    public int listenCount;
}
