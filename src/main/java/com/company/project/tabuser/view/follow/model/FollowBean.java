/*
 * Read-only model of one page of followed experts: list holds the rows and pages the total page
 * count. Each ListBean carries two distinct ids plus display texts and two counters.
 */
package com.company.project.tabuser.view.follow.model;

import java.util.List;

/**
 * 我的关注(queryAppMemberFocus 的 returnMap): 一页关注的专家和总页数
 */
public class FollowBean {

    /**
     * Total page count, not the number of rows in list.
     */
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条关注: id 为关注记录 id(取消关注用), professorId 为专家的会员 id
     */
    public static class ListBean {
        /**
         * Passing professorId where id is expected, or the reverse, targets the wrong record.
         */
        private int id;
        private int professorId;
        private String userName;
        private String iconUrl;
        private String description;
        private int questionCount;
        private int attentionCount;

        public int getId() {
            return id;
        }

        public int getProfessorId() {
            return professorId;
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

        public int getQuestionCount() {
            return questionCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }
    }
}
