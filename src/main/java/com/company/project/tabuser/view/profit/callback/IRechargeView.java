/*
 * Callback for recharging that receives a PayListBean, and separately the RechargeBean of an
 * obtained pay order.
 */
package com.company.project.tabuser.view.profit.callback;

import com.company.project.tabuser.view.profit.model.PayListBean;
import com.company.project.tabuser.view.profit.model.RechargeBean;

public interface IRechargeView {
    void onPayListSucceed(PayListBean data);

    void onGetPayOrderSucceed(RechargeBean data);
}
