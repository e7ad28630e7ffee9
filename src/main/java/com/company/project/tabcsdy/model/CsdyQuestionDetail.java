/*
 * Full detail of one question, holding its metadata, timing fields, its category in the nested
 * QuestionTypeBean and answerList of ComAnswer entries.
 */
package com.company.project.tabcsdy.model;

import java.util.List;

/**
 * 问题详情
 */
public class CsdyQuestionDetail {

    public int answerCount;
    public int answerSwitch;
    public long createTime;
    public long currentTime;
    public long failureTime;
    public long finishTime;
    public String iconUrl;
    public int id;
    public String imgsUrl;
    public int isFinish;
    public int memberId;
    public String price;
    public int professorId;
    public QuestionTypeBean questionType;
    public int status;
    public String title;
    public int type;
    public int typeId;
    public String userName;
    public int isAnswer;//是否有人回答
    public int isReadFreeCount;//是否有免费偷听的回答

    /**
     * Like any object field, this stays null unless assigned.
     */
    public List<ComAnswer> answerList;

    /**
     * Category description with the same four text parts as a CsdyTwItem, but its label field is
     * named typeLabel rather than label.
     */
    public static class QuestionTypeBean {

        public String typeDescription;
        public String typeLabel;
        public String typeName;
        public String typeUrl;

    }


}
