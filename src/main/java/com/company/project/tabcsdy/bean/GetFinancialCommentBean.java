/*
 * Holds type and msg, plus a paged returnMap in which total, pageSize, pageNum and pages accompany
 * one page of CszxPlItem entries.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CszxPlItem;

import java.util.List;

public class GetFinancialCommentBean {

    public int type;
    public String msg;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<CszxPlItem> list;
    }
}
