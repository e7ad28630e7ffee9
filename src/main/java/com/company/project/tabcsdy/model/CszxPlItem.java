/*
 * One comment with its author, time and text, plus replyList of ReplyListBean replies that share
 * those fields but have no list of their own, so replies go only one level deep.
 */
package com.company.project.tabcsdy.model;

import java.util.List;

public class CszxPlItem {

    public String content;
    public long createTime;
    public String iconUrl;
    public int id;
    public int memberId;
    public String userName;
    public List<ReplyListBean> replyList;

    public static class ReplyListBean {

        public String content;
        public long createTime;
        public String iconUrl;
        public int id;
        public int memberId;
        public String userName;
    }
}
