/*
 * Holds type and msg, plus a paged returnMap that lists CsdyZhjItem entries next to the total,
 * pageSize, pageNum and pages counters.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CsdyZhjItem;

import java.util.List;

public class SelectAllAnswerExpertByIndexForPageBean {

    public int type;
    public String msg;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<CsdyZhjItem> list;
    }
}
