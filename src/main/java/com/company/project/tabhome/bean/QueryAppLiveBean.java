/*
 * Holds a message, a numeric type and flat room, timing and price fields, with no returnMap.
 */
package com.company.project.tabhome.bean;

public class QueryAppLiveBean {

    public String msg;
    public int type;
    public String roomId;
    public String k;
    public long systime;
    public int feeTime;
    public String price;
}
