/*
 * Holds type and msg, plus a returnMap whose four fields are all strings, including the price and
 * the counts. ITiwksView receives only that inner object.
 */
package com.company.project.tabcsdy.bean;

public class QuickQuestionInitBean {

    public int type;
    public String msg;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public String outTimeNum;
        public String rules;
        public String freeCount;
        public String quickQuestionPrice;
    }
}
