/*
 * Shared shape for the WeiClass list, the detail callback and CsstInitData's microLectureHall.
 * isFree is a String while isBuy is an int.
 */
package com.company.project.tabcsst.model;

public class WeiClass {
    public String id;
    public String title;
    public String author;
    public String description;
    public String imgUrl;
    public String isFree;
    public double price;
    public int isBuy;    //0未购买 1已经购买
    public int videoFreeLong;
    public int videoLong;
    public String videoUrl;
    public String summary;
    public long createTime;
}
