/*
 * Takes the parsed finance order bean on success and a signal when loading finishes.
 */
package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.OrderFinanceBean;

public interface IOrderFinanceView {
    void onLoadSucceed(OrderFinanceBean data);
    void onFinish();
}
