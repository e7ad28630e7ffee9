/*
 * Read-only model of one page of messages: list holds rows with messageId, title and time, and
 * totalPage holds the page count.
 */
package com.company.project.tabuser.view.inform.model;

import java.util.List;

/**
 * 我的消息(queryMemberMessageList 的 returnMap): 一页消息和总页数
 */
public class InformBean {

    /**
     * Named totalPage here, where the other page beans use pages.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int messageId;
        private String title;
        private String time;

        public int getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
