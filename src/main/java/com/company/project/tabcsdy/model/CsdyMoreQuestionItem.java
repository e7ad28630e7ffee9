/*
 * Question entry whose answer is a CsdyAnswer; its id and memberId are strings and price is a
 * double, unlike CsdyWtItem.
 */
package com.company.project.tabcsdy.model;

/**
 * 更多问题Item
 */
public class CsdyMoreQuestionItem {

    public CsdyAnswer answer;
    public int answerCount;
    public long createTime;
    public long currentTime;
    public long failureTime;
    public String iconUrl;
    public String id;
    public String memberId;
    public double price;

    public int status;
    public String title;
    public int type;
    public String userName;

}
