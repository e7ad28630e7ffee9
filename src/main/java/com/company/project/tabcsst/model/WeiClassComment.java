/*
 * Has the same fields as TrainDataComment, kept as a separate type for the WeiClass detail
 * callbacks.
 */
package com.company.project.tabcsst.model;

public class WeiClassComment {
    public String id;
    public String memberName;
    public String memeberUrl;
    public String content;
    public int isReply;    //0未回复 1已回复
    public int praiseNum;
    public int isPraise;   //0未点赞 1已点赞
    public Reply reply;
    public long createTime;
}
