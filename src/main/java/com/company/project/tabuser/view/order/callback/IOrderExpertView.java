/*
 * Takes the parsed expert order bean on success and a signal when loading finishes.
 */
package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.OrderExpertBean;

public interface IOrderExpertView {
    void onLoadSucceed(OrderExpertBean data);
    void onFinish();
}
