/*
 * Holds a message, a numeric type and a single bonus record as its payload.
 */
package com.company.project.tabhome.bean;

public class QueryAppIndexBonusBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    /**
     * Bonus details; bonusType and bonusValue are strings rather than numbers, so any arithmetic
     * needs parsing first.
     */
    public static class ReturnMapBean {

        public int bonusId;
        public String bonusName;
        public String bonusType;
        public String bonusValue;
        public String bonusSummary;
        public int memberId;
    }
}
