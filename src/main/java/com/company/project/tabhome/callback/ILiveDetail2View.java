/*
 * Callback for a live detail screen: loaded data, an order number, and a time-update confirmation.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.bean.QueryAppLiveBean;

public interface ILiveDetail2View {
    void onGetDataSuccess(QueryAppLiveBean bean);
    void onGetOrderNoSuccess(String orderNo);
    void onUpdateLiveTimeSuccess();
}
