/*
 * These are the callbacks AnswerPresenter uses to hand back a parsed page and to report that a
 * request has finished.
 */
package com.company.project.tabuser.view.expert.view.answer.callback;

import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;

/**
 * AnswerPresenter 的回调: 成功的一页, 以及每次请求结束。
 */
public interface IAnswerView {
    void onLoadSuccess(AnswerBean datas);

    void onFinish();
}
