/*
 * The callback contract the finance presenters use to hand a parsed FinanceData list to a view and
 * to signal that a request has ended.
 */
package com.company.project.tabzjzl.view.finance.callback;

import com.company.project.tabzjzl.view.finance.model.FinanceData;

import java.util.List;

public interface IFinanceView {
    //加载数据成功
    void onLoadFinanceDataSuccess(List<FinanceData> mFinanceDatas);
    //刷新完成
    void onFinsh();

}
