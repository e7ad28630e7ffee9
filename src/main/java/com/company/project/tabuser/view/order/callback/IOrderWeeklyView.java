/*
 * Takes the parsed weekly order bean on success and a signal when loading finishes.
 */
package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.OrderWeeklyBean;

public interface IOrderWeeklyView {
    void onLoadSucceed(OrderWeeklyBean data);
    void onFinish();
}
