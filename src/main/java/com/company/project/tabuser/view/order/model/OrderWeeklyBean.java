/*
 * Read-only model of one page from the type 2 list. Rows carry only id, title and cover image URL,
 * without the time or length fields of the type 1 and 3 beans.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 我的订单-每周答疑: queryAppStudyOrderList (type 2) 的 returnMap。
 */
public class OrderWeeklyBean {
    private List<ListBean> list;
    private int pages;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
