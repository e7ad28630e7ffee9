/*
 * Callbacks for a loaded pay list and a successful balance payment.
 */
package com.company.project.tabuser.callback;

import com.company.project.tabuser.view.profit.model.PayListBean;

public interface ISetTlementView {

    void onPayListSucceed(PayListBean payList);

    void onBalancePaySuccess();
}
