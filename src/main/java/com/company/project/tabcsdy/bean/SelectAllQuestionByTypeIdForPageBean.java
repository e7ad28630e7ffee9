/*
 * Holds msg, type and a paged returnMap that lists CsdyKstwItem entries next to the total,
 * pageSize, pageNum and pages counters.
 */
package com.company.project.tabcsdy.bean;

import com.company.project.tabcsdy.model.CsdyKstwItem;

import java.util.List;

public class SelectAllQuestionByTypeIdForPageBean {

    public String msg;
    public ReturnMapBean returnMap;
    public int type;

    public static class ReturnMapBean {

        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<CsdyKstwItem> list;
    }
}
