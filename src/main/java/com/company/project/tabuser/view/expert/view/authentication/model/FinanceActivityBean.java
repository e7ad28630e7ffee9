/*
 * Holds one page of questions an expert has answered, with a total page count. Each ListBean
 * carries the question, the asker, the price and the server time, plus a nested AnswerBean with
 * the expert's answer and its read and like counts. Only the like count and the like flag have
 * setters, which lets a shown row change in place without parsing a new page.
 */
package com.company.project.tabuser.view.expert.view.authentication.model;

import java.util.List;

/**
 * 我的财税答疑: selectProfessorIndexList 的 returnMap, 专家回答过的问题。
 */
public class FinanceActivityBean {
    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        private int id;
        private int type;//1 抢答问题 2 指定回答 3 官方指定
        private String userName;//提问人
        private String iconUrl;
        private String title;
        /**
         * The price is a string and is kept exactly as sent.
         */
        private String price;
        /**
         * Both this time and the answer's createTime are strings here, unlike the longs in
         * OfficialAnswerBean, so they must be parsed before an age can be computed.
         */
        private String currentTime;//服务器当前时间(毫秒)
        private AnswerBean answer;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public AnswerBean getAnswer() {
            return answer;
        }
    }

    /**
     * This nested AnswerBean is separate from the AnswerBean classes in the answer model package.
     */
    public static class AnswerBean {
        private int id;
        private String iconUrl;
        private int type;//1 文字 2 语音
        private String content;
        private String voiceUrl;
        private int readCount;
        private int praiseCount;
        private int isPraise;//1 已赞
        private String createTime;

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

        public int getReadCount() {
            return readCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        /**
         * This can be set so a like toggle adjusts the count on the spot; for example, 4 becomes 5
         * on a like.
         */
        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        /**
         * This can be set together with praiseCount when a like is toggled.
         */
        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
