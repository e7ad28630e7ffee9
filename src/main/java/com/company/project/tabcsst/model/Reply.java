/*
 * Nested as the reply field of both comment types; createTime is kept as a long.
 */
package com.company.project.tabcsst.model;

public class Reply {
    public String id;
    public String memberName;
    public String content;
    public int isPraise; //0未点赞 1已点赞
    public int praiseNum;
    public long createTime;
}
