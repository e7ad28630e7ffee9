/*
 * Holds one reader comment on an article: who wrote it, its text and time, its like count and a
 * like flag, and an optional nested author reply. Reply is a static nested holder with only a
 * name, content and time, so it has no likes or replies of its own. isReply is an int kept beside
 * the reply object, so the flag and the object are separate values that their two setters can set
 * independently.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 文章的一条评论；isReply 不为 0 时 reply 是作者的回复
 */
public class CommentInfo {
    /**
     * The id is text here, unlike the int ids of the article holders.
     */
    private String id;
    private String memberUrl;//评论人头像
    private String memberName;
    private String content;
    private String createTime;
    private int praiseNum;
    private int isPrise;//1 已点赞
    private int isReply;
    private Reply reply;
    private String professorId;//专栏作者 id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberUrl() {
        return memberUrl;
    }

    public void setMemberUrl(String memberUrl) {
        this.memberUrl = memberUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(int isPrise) {
        this.isPrise = isPrise;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public Reply getReply() {
        return reply;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public String getProfessorId() {
        return professorId;
    }

    public void setProfessorId(String professorId) {
        this.professorId = professorId;
    }

    /**
     * 作者回复
     */
    public static class Reply {
        /**
         * These fields mirror the outer comment's name, content and time, but they describe the
         * reply's author and text.
         */
        private String memberName;
        private String content;
        private String createTime;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
