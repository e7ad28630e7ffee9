/*
 * Callback that receives the loaded list of CardInfoBean entries on success.
 */
package com.company.project.tabuser.view.profit.callback;

import com.company.project.tabuser.view.profit.model.CardInfoBean;

import java.util.List;

public interface ICardInfoView {
    void onLoadCardInfoBeanSuccess(List<CardInfoBean> data);
}
