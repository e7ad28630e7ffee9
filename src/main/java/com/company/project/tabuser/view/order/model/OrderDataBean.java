/*
 * Read-only model of one page of purchased training materials: list holds the rows and pages the
 * total page count. Each row has a string id, title, cover image URL, createTime and a video
 * length.
 */
package com.company.project.tabuser.view.order.model;

import java.util.List;

/**
 * 我的订单-培训资料: queryAppStudyOrderList (type 3) 的 returnMap, 一页已购资料。
 */
public class OrderDataBean {
    private List<ListBean> list;
    private int pages;//总页数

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
        private String createTime;
        /**
         * Whole seconds, e.g. 125 means 2 min 5 s.
         */
        private int videoLong;//视频时长(秒)

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getVideoLong() {
            return videoLong;
        }
    }
}
