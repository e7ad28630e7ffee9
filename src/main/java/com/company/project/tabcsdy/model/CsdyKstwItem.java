/*
 * Holds one quick-question entry with its asker, price, status and timing fields, plus a nested
 * AnswerBean for the answer. CsdyKstwPresenter hands lists of these to its view after parsing.
 */
package com.company.project.tabcsdy.model;

/**
 * 快速提问
 */
public class CsdyKstwItem {

    public AnswerBean answer;
    public int answerCount;
    public long createTime;
    public long currentTime;
    public long failureTime;
    public String iconUrl;
    public int id;
    public int memberId;
    public String price;
    public int status;
    public String title;
    public int type;
    public String userName;

    /**
     * Answer fields are declared inline rather than reusing ComAnswer, and here memberId is an int
     * and voiceSize a long.
     */
    public static class AnswerBean {

        public int attention;
        public String content;
        public long createTime;
        public String description;
        public String iconUrl;
        public int id;
        public int isAccept;
        public String listenPrice;
        public int memberId;
        public int praiseCount;
        public int questionId;
        public int readCount;
        public int type;
        public String userName;
        public String voiceUrl;
        public int isRecommend;
        public int isFree;
        public long voiceSize;
        public int isReadFree;
        public int isOpen;
    }
}
