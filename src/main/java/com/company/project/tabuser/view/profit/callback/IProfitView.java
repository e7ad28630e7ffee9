/*
 * Callback for the profit screen with three success hooks: a ProfitBean, a ProfitMessgerBean and a
 * list of CardInfoBean cards.
 */
package com.company.project.tabuser.view.profit.callback;

import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.model.ProfitBean;
import com.company.project.tabuser.view.profit.model.ProfitMessgerBean;

import java.util.List;

public interface IProfitView {
    void onLoadSucceed(ProfitBean data);

    void onLoadMessgerSucced(ProfitMessgerBean data);

    void onLoadCardSucceed(List<CardInfoBean> data);
}
