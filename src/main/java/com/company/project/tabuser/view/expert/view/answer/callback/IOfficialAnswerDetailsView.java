/*
 * These are the callbacks from OfficialAnswerDetailsPresenter: the parsed question detail after a
 * successful load, and a signal that a submitted answer was accepted.
 */
package com.company.project.tabuser.view.expert.view.answer.callback;

import com.company.project.tabuser.view.expert.view.answer.model.OfficialAnswerBean;

/**
 * OfficialAnswerDetailsPresenter 的回调: 问题详情加载成功, 回答提交成功。
 */
public interface IOfficialAnswerDetailsView {
    void onLoadSucceed(OfficialAnswerBean data);

    void onUploadSuccess();
}
