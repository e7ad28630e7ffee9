package com.company.project.tabuser.view.order.callback;

import com.company.project.tabuser.view.order.model.QuestionTwoBean;

/**
 * Receives loaded answer detail, plus praise, cancel-praise and best-answer results, each by list
 * position.
 */
public interface IQuestionTwoView {
    void onLoadSucceed(QuestionTwoBean data);
    void onPraiseSuccess(int position);
    void onCancelPraiseSuccess(int position);
    void onChooseBestAnswerSucceed(int position);
}
