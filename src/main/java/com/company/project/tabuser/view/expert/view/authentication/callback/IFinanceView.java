/*
 * Callbacks that deliver the initial finance settings and prompt data, the prompt data tagged with
 * the id that was requested.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

import com.company.project.tabuser.view.expert.view.authentication.model.FinanceInit;
import com.company.project.tabuser.view.feedback.model.PromptData;

public interface IFinanceView {
    void onLoadSuccess(FinanceInit financeInits);

    void onGetPrompt(PromptData data, int promptId);

}
