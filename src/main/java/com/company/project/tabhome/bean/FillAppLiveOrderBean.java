/*
 * Holds a message, a numeric type and a nested payload carrying one order code.
 */
package com.company.project.tabhome.bean;

public class FillAppLiveOrderBean {

    public String msg;
    public int type;
    public ReturnMapBean returnMap;

    public static class ReturnMapBean {

        public String orderCode;
    }
}
