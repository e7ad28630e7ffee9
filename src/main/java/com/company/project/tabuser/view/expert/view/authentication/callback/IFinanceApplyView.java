/*
 * Callbacks for the finance apply screen: the upload result, and prompt data delivered with the id
 * it was queried for.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

import com.company.project.tabuser.view.expert.view.authentication.model.FinanceApplyBean;
import com.company.project.tabuser.view.feedback.model.PromptData;

public interface IFinanceApplyView {
    void onUpLoadSuccess(FinanceApplyBean financeApplyBeans);
    void onGetPrompt(PromptData data, int promptId);
}
