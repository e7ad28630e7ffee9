/*
 * Callbacks that AnswerWeekDetailPresenter invokes after successful detail, order, hot-list and
 * share requests. onFinish is invoked when the hot-list request ends.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.model.AnswerWeek;
import com.company.project.tabcsst.model.AnswerWeekDetail;

import java.util.List;

public interface IAnswerWeekDetailView {

    void onLoadDetailSuccess(AnswerWeekDetail bean);

    void onFinish();

    void onShareAddressSuccess(ShareBean bean);

    void onOrderSuccess(String orderId, double price);

    void onLoadHotAnswerWeekList(List<AnswerWeek> list);
}
