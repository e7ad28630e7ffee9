/*
 * Takes the parsed order data bean on success and a signal when loading finishes.
 */
package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.OrderDataBean;

public interface IOrderDataView {
    void onLoadSucceed(OrderDataBean data);
    void onFinish();
}
