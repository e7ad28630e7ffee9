package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.QuestionOneBean;

/**
 * Receives loaded question detail, praise and cancel-praise results by list position, and
 * onToCloselySucceed.
 */
public interface IQuestionOneView {
    void onLoadSucceed(QuestionOneBean data);
    void onPraiseSuccess(int position);
    void onCancelPraiseSuccess(int position);
    void onToCloselySucceed();
}
