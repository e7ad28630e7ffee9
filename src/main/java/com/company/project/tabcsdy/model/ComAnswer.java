/*
 * Plain data holder for one answer to a question, with public fields and no behavior.
 * CsdyQuestionDetail keeps a list of these, and CsdyWtItem carries one as its answer.
 */
package com.company.project.tabcsdy.model;

/**
 * 回答
 */
public class ComAnswer {
    public int attention;
    public int attentionCount;
    public String content;
    public long createTime;
    public String description;
    public EavesdroppingAnswer eavesdroppingAnswer;//偷听答案
    public String iconUrl;
    public int id;
    public int isAccept;
    public int isOpen;
    public int isBuy;
    public int isRecommend;//是否推荐
    public String userName;
    /**
     * Kept as text here, whereas CsdyAnswer types the same-named field as a double.
     */
    public String listenPrice;
    public String memberId;
    public int praiseCount;
    public int isFree;//题目是否免费

    public int readFlag;//已读标识

    public int isReadFree;//是否免费偷听
    public int questionCount;
    public int isPraise;
    public int type;

    public int voiceSize;
    public String voiceUrl;

    public int questionId;//问题id
    public int readCount;
}
