/*
 * Holds one page of an expert's answered questions as parsed from JSON. The fields are filled by
 * the parser, not by code here, and are read only through getters.
 */
package com.company.project.tabuser.view.expert.view.answer.model;

import java.util.List;

/**
 * 我的回答: queryAppMemberAnswer 的 returnMap, 一页问题。
 */
public class AnswerBean {
    private List<ListBean> list;
    /**
     * The total page count reported with this page.
     */
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * One question row. Its status is used as an index into AnswerAdapter's label table, so only 0
     * to 6 can be displayed, and 0 gives an empty label.
     */
    public static class ListBean {
        private int id;
        private int parentId;//追问所属的问题id
        private int type;//1 抢答问题 2 指定回答 3 官方指定
        private String title;
        private String userName;//提问人
        private int status;//1 待回答 2 已回答 3 待审核 4 未过审 5 已拒绝 6 已过期
        private String createTime;

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
