/*
 * Result of AnswerWeekDetailPresenter.loadDeatailData, parsed from the returnMap string and passed
 * whole to onLoadDetailSuccess.
 */
package com.company.project.tabcsst.model;

public class AnswerWeekDetail {
    public String id;
    public String title;
    public String description;
    public String imgUrl;
    public String summary;
    public String msg;
    public int isBuy;    //0未购买 1已经购买
    public int orderCount;
    public double price;
}
