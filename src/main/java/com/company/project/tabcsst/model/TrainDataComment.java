/*
 * Comment row that holds a praise count and flag, a reply flag, and a nested Reply object.
 */
package com.company.project.tabcsst.model;

public class TrainDataComment {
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
