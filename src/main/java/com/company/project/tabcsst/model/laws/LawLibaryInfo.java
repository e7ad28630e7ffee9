/*
 * Payload of IFgkView.onLoadDataSuccess, carrying two price and order-count pairs: the base pair
 * and the permanent pair.
 */
package com.company.project.tabcsst.model.laws;

public class LawLibaryInfo {
    public String id;
    public String title;
    public String description;
    public String imgUrl;
    public String detail;
    public double price;
    public double permanentPrice;
    public int permanentOrderCount;
    public int isBuy; //0未购买 1已经购买
    public int orderCount;
}
