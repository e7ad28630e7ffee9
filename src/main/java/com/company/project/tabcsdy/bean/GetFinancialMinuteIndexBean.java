/*
 * Holds type and msg, plus one returnMap record of text fields and an int id. Its createTime stays
 * a string rather than a date.
 */
package com.company.project.tabcsdy.bean;

public class GetFinancialMinuteIndexBean {

    public int type;
    public String msg;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean{

        public String author;
        public String title;
        public String columnId;
        public String imgUrl;
        public String content;
        public int id;
        public String createTime;
    }
}
