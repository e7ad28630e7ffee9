/*
 * Pairs one AudienceCommentInfo with one AuthorCommentInfo so both comments travel as a single
 * object.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 专栏评论信息类
 */
public class ColumnCommentInfo {
    private AudienceCommentInfo mAudienceCommentInfo;
    private AuthorCommentInfo mAuthorCommentInfo;


    /**
     * Both parts are stored exactly as given, with no null checks, so a caller may leave either
     * side empty and readers must allow for that.
     */
    public ColumnCommentInfo(AudienceCommentInfo mAudienceCommentInfo, AuthorCommentInfo mAuthorCommentInfo) {
        this.mAudienceCommentInfo = mAudienceCommentInfo;
        this.mAuthorCommentInfo = mAuthorCommentInfo;
    }

    public AudienceCommentInfo getAudienceCommentInfo() {
        return mAudienceCommentInfo;
    }

    /**
     * Setters let either part be replaced after construction without rebuilding the pair.
     */
    public void setAudienceCommentInfo(AudienceCommentInfo mAudienceCommentInfo) {
        this.mAudienceCommentInfo = mAudienceCommentInfo;
    }

    public AuthorCommentInfo getAuthorCommentInfo() {
        return mAuthorCommentInfo;
    }

    public void setAuthorCommentInfo(AuthorCommentInfo mAuthorCommentInfo) {
        this.mAuthorCommentInfo = mAuthorCommentInfo;
    }
}
