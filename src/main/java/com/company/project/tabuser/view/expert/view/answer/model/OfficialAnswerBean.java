/*
 * Holds, as parsed from the detail request, a question assigned to an official expert. It carries
 * the asker's question, the expert's answer if there is one, the answer's review status and
 * remark, the answer switch and the server clock. Every field is read only through getters.
 */
package com.company.project.tabuser.view.expert.view.answer.model;

/**
 * 官方指定专家回答的问题详情 (selectOfficialDesignationQuestionDetail 的 returnMap)。
 */
public class OfficialAnswerBean {
    private QuestionBean question;
    private AnswerBean answer;//未回答时为空
    private int answerStatus;//0 待审核 1 通过 2 不通过
    private String answerRemark;//不通过原因
    private int answerSwitch;//0 回答开关关闭
    /**
     * The times in QuestionBean and AnswerBean are longs like this one, so an age is currentTime
     * minus createTime in the same unit; for example, 90000 minus 30000 gives 60000 ms.
     */
    private long currentTime;//服务器当前时间(毫秒)

    public QuestionBean getQuestion() {
        return question;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public int getAnswerSwitch() {
        return answerSwitch;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * The asker's side: name, avatar URL, question text and a numeric creation time.
     */
    public static class QuestionBean {
        private String userName;
        private String iconUrl;
        private String title;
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

        public long getCreateTime() {
            return createTime;
        }
    }

    /**
     * This nested AnswerBean is a separate class from the package-level AnswerBean; inside this
     * file the name means the nested one. The type decides which fields matter: content for text
     * (1), and voiceUrl with voiceLong for voice (2).
     */
    public static class AnswerBean {
        private String userName;
        private String iconUrl;
        private int type;//1 文字 2 语音
        private String content;
        private String voiceUrl;
        /**
         * The duration is kept as a string, the same form in which
         * officialDesignationQuestionAnswer sends it.
         */
        private String voiceLong;
        private long createTime;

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

        public String getVoiceLong() {
            return voiceLong;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
