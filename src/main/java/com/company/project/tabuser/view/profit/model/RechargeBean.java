package com.company.project.tabuser.view.profit.model;

/**
 * fillAppPayOrder 的 returnMap: 新建的未支付充值订单。
 */
public class RechargeBean {
    private String orderCode;//订单号

    public String getOrderCode() {
        return orderCode;
    }
}
