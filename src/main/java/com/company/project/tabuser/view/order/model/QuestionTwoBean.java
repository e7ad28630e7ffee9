/*
 * Read-only model of a grab-answer question detail, except for the praise and accept fields. The
 * question's own fields sit at top level, and answerList holds one entry per expert reply, each
 * with its own review status. The status codes differ from OrderFinanceBean's: 1 means answered in
 * both, but 4 means accepted here and waiting to be grabbed there.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 抢答问题的详情 (selectAnswerByNotTapExpertsQuestionId 的 returnMap): 问题和各专家的回答。
 */
public class QuestionTwoBean {
    private String userName;
    private String iconUrl;
    private String title;
    private double price;
    /**
     * Splitting on commas is left to the caller, e.g. "a.jpg,b.jpg" gives two images.
     */
    private String imgsUrl;//逗号分隔的图片地址
    private int status;//0 待回答 1 已回答 2 已拒绝 3 已超时 4 已采纳
    /**
     * Held as its own field; nothing here ties it to the size of answerList.
     */
    private int answerCount;
    private long currentTime;//服务器当前时间(毫秒)
    private List<AnswerListBean> answerList;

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

    public String getImgsUrl() {
        return imgsUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public static class AnswerListBean {
        private int id;
        private int memberId;//回答的专家
        private String userName;
        private String iconUrl;
        private String description;//专家头衔
        private int type;//1 文字 2 语音
        private String content;
        private String voiceUrl;
        private String voiceLong;
        private int readCount;
        private int praiseCount;
        private int isPraise;//1 已赞
        private int isAccept;//1 最佳答案
        /**
         * Review status of this one answer, separate from the question-level status above.
         */
        private int status;//1 通过 2 审核不通过
        private String remark;//不通过原因
        private long createTime;

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDescription() {
            return description;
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
         * isPraise, praiseCount and isAccept have setters so an answer can be changed in place,
         * e.g. marking a best answer sets its isAccept to 1.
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

        public int getIsAccept() {
            return isAccept;
        }

        public void setIsAccept(int isAccept) {
            this.isAccept = isAccept;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
