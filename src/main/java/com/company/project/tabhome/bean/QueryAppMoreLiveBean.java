/*
 * Holds a message, a numeric type and a paged payload of LiveModel entries.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.LiveModel;

import java.util.List;

public class QueryAppMoreLiveBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    /**
     * One page of results: overall total, current page number and size, page count, and this
     * page's items.
     */
    public static class ReturnMapBean {

        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<LiveModel> list;
    }
}
