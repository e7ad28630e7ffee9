/*
 * Holds a message, a numeric type and one bonus record; unlike the index bonus payload, it has no
 * bonusType or memberId.
 */
package com.company.project.tabhome.bean;

public class QueryAppRegisterBonusBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public int id;
        public String bonusName;
        public String bonusValue;
        public String bonusSummary;
    }
}
