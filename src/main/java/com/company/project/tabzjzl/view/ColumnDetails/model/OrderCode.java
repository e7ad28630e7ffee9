/*
 * Wraps a single text order number, with one getter and one setter and no checks.
 */
package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 专栏订阅下单返回的订单号
 */
public class OrderCode {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
