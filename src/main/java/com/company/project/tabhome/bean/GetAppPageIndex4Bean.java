/*
 * Holds a message, a numeric type and a paged payload of CsdyWtItem records.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabcsdy.model.CsdyWtItem;

import java.util.List;

public class GetAppPageIndex4Bean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    /**
     * One page of results: overall total, current page number and size, page count, and the items
     * on this page.
     */
    public static class ReturnMapBean {

        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public List<CsdyWtItem> list;
    }
}
