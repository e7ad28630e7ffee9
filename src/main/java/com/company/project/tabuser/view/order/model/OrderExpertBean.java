/*
 * Read-only model of one page of subscribed columns: list holds the rows and pages the total page
 * count. Each row has the column id, display texts, a subscription status and a subscriber count.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 我的订单-专家汇: queryAppFeatureOrderList 的 returnMap, 一页已订阅专栏。
 */
public class OrderExpertBean {
    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        private int id;//专栏id
        private String title;
        private String bgUrl;
        private String description;
        private String summary;
        /**
         * Only the value 1 means subscribed; 0, 2 or any other value counts as expired.
         */
        private int status;//1 已订阅, 其他 已过期
        private int orderCount;//订阅人数

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getSummary() {
            return summary;
        }

        public int getStatus() {
            return status;
        }

        public int getOrderCount() {
            return orderCount;
        }
    }
}
