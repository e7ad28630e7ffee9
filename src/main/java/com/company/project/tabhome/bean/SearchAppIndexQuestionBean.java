/*
 * Holds a message, a numeric type and a paged payload of Question results.
 */
package com.company.project.tabhome.bean;

import com.company.project.tabhome.model.Question;

import java.util.List;

public class SearchAppIndexQuestionBean {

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
        public List<Question> list;
    }
}
