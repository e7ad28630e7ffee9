/*
 * Holds type and msg, plus a paged returnMap whose four int counters accompany a list of CszxItem
 * entries.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CszxItem;

import java.util.List;

public class GetFinancialIndexBean {

    public int type;
    public String msg;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<CszxItem> list;
    }
}
