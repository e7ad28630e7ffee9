/*
 * Read-only model of one page of my questions or follow-ups. Each row's type separates a
 * grab-answer question from one put to a chosen expert, and parentId links a follow-up to its
 * question. status is a code that OrderFinanceAdapter maps to a label.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 我的订单-财税答疑: queryAppQuestionOrderList 的 returnMap, 我的提问或跟进。
 */
public class OrderFinanceBean {
    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        private int id;
        private int parentId;//跟进所属的问题id
        private int type;//1 抢答问题, 2 指定专家提问
        private String title;
        /**
         * Kept as a string and converted only when displayed.
         */
        private String price;
        private int status;//1 已回答 2 待回答 3 已抢答 4 待抢答 5 已拒绝 6 已过期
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

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
