/*
 * Callbacks a view implements for feedback submission results and fetched prompt data.
 */
package com.company.project.tabuser.callback;

import com.company.project.tabuser.view.feedback.model.PromptData;

/**
 * 意见反馈
 */
public interface IFeedbackView {

    void onFeedbackSuccess();

    void onGetPrompt(PromptData data);
}
