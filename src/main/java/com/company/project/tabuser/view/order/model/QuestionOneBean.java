/*
 * Read-only model of a chosen-expert question detail, except for the praise fields. question holds
 * the asker's side, answer holds the expert's reply, and listQuestion holds the follow-ups, each
 * with its own reply. The top-level counters decide whether more follow-ups may be asked. Times
 * here are longs, not the strings used by the list beans.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 指定专家提问的详情 (selectTapExpertsQuestionDetail 的 returnMap): 问题、专家回答和追问。
 */
public class QuestionOneBean {
    private QuestionBean question;
    private AnswerBean answer;//没有回答时为空或无 iconUrl
    private List<ListQuestionBean> listQuestion;//追问
    /**
     * Count of follow-ups allowed, separate from the answerShow gate below.
     */
    private int questionNum;//可追问次数
    private int answerShow;//0 不能追问
    /**
     * Lets times be compared against the server clock instead of the device clock.
     */
    private long currentTime;//服务器当前时间(毫秒)
    private String questioningNotes;//追问须知

    public QuestionBean getQuestion() {
        return question;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public List<ListQuestionBean> getListQuestion() {
        return listQuestion;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public int getAnswerShow() {
        return answerShow;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getQuestioningNotes() {
        return questioningNotes;
    }

    public static class QuestionBean {
        private String userName;
        private String iconUrl;
        private String title;
        /**
         * A double here, unlike the string price in OrderFinanceBean.
         */
        private double price;
        /**
         * A numeric timestamp, not a formatted string.
         */
        private long createTime;

        public String getUserName() {
            return userName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public double getPrice() {
            return price;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public static class AnswerBean {
        private int id;
        private String iconUrl;
        private int type;//1 文字 2 语音
        private String content;
        private String voiceUrl;
        /**
         * Voice length kept as a string and not parsed here.
         */
        private String voiceLong;
        private int readCount;
        private int praiseCount;
        private int isPraise;//1 已赞
        private long createTime;

        public int getId() {
            return id;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getVoiceLong() {
            return voiceLong;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        /**
         * The praise count and flag are the only settable fields, so a loaded answer can be
         * updated in place, e.g. isPraise 0 to 1 with praiseCount 5 to 6.
         */
        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    /**
     * 一条追问及专家对它的回答
     */
    public static class ListQuestionBean {
        private int id;
        private String title;
        /**
         * These codes differ from the order list's: here 2 is rejected and 3 is expired.
         */
        private int status;//2 已拒绝 3 已过期
        private CloselyAnswerBean closelyAnswer;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public CloselyAnswerBean getCloselyAnswer() {
            return closelyAnswer;
        }
    }

    public static class CloselyAnswerBean {
        private String userName;
        private String iconUrl;
        private int type;//1 文字 2 语音
        private String content;
        private String voiceUrl;
        /**
         * A string, named voiceSize here where AnswerBean uses voiceLong.
         */
        private String voiceSize;//语音时长
        private int status;//0 审核中 1 通过 2 未通过
        private String remark;//未通过原因

        public String getUserName() {
            return userName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getVoiceSize() {
            return voiceSize;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }
    }
}
