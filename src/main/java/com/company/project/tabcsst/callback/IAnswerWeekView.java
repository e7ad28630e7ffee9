/*
 * Receives the AnswerWeek page parsed by AnswerWeekPresenter.loadData, and a signal when that
 * request ends.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.AnswerWeek;

import java.util.List;

public interface IAnswerWeekView {

    void onLoadSuccess(List<AnswerWeek> list, int totalCount);

    void onFinish();
}
