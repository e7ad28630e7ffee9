/*
 * Read-only model of a fans-list reply: the outer object holds returnMap, which holds one page of
 * followers in list and the total page count in pages. Each ListBean is one follower row with
 * name, portrait URL and follow time.
 */
package com.company.project.tabuser.view.expert.view.fans.model;

import java.util.List;

/**
 * 我的粉丝: queryAppMemberFans 的整个应答, 一页关注了我的用户在 returnMap 中。
 */
public class FansBean {
    private ReturnMapBean returnMap;

    public ReturnMapBean getReturnMap() {
        return returnMap;
    }

    public static class ReturnMapBean {
        private List<ListBean> list;
        /**
         * Total number of pages, not the number of rows in list.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }
    }

    public static class ListBean {
        private String userName;
        private String iconUrl;
        private String createTime;//关注时间

        public String getUserName() {
            return userName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
