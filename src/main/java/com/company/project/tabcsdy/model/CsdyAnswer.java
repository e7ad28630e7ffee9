/*
 * Public-field holder for an answer, nested inside CsdyMoreQuestionItem. Unlike ComAnswer, its id
 * and questionId are strings and listenPrice is a double, so values cannot be copied between the
 * two classes without conversion.
 */
package com.company.project.tabcsdy.model;

public class CsdyAnswer {
    public int isReadFree;//是否免费偷听
    public int readFlag;//已读标识

    public int type;
    public String userName;
    public String iconUrl;
    public EavesdroppingAnswer eavesdroppingAnswer;//偷听答案

    public String description;
    public int readCount;
    public int attention;
    public double listenPrice;
    public String memberId;
    public long createTime;
    public int praiseCount;
    public int isPraise;
    public int isFree;//题目是否免费
    public String questionId;//问题id

    public String id;
    public int isRecommend;//是否推荐
    public int isBuy;
    public int voiceSize;
    private String content;
    public String voiceUrl;
    public int isOpen;
}
