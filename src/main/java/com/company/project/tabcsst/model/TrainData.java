/*
 * Training item used both as a list entry and as the detail passed to onLoadDetailSuccess. The
 * home data carries a list of them under materialTraining.
 */
package com.company.project.tabcsst.model;

public class TrainData {
    public String id;
    public String title;
    public String description;
    public String imgUrl;
    public double price;
    public String msg;
    public int isBuy;    //0未购买 1已经购买
    public int videoFreeLong;
    public int videoLong;
    public String videoUrl;
    public String summary;
    public long createTime;
}
