/*
 * Takes the parsed forum order bean on success and a finish signal.
 */
package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.OrderForumBean;

public interface IOrderForumView {
    void onLoadSucceed(OrderForumBean data);
    void onFinish();
}
