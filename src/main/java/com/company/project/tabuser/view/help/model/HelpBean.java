/*
 * Read-only model of the whole help-list reply, where returnMap is a list of items that each carry
 * an id and a title.
 */
package com.company.project.tabuser.view.help.model;

import java.util.List;

/**
 * 帮助中心(helpList 的整个回复): returnMap 为帮助条目列表
 */
public class HelpBean {

    private List<ReturnMapBean> returnMap;

    public List<ReturnMapBean> getReturnMap() {
        return returnMap;
    }

    public static class ReturnMapBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
