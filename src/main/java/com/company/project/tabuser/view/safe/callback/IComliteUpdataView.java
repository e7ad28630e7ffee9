/*
 * Callbacks for finishing a phone change: code sent, phone updated, and prompt text loaded.
 */
package com.company.project.tabuser.view.safe.callback;

import com.company.project.tabuser.view.feedback.model.PromptData;

public interface IComliteUpdataView {
    public void onGetValidateCodeSuccess();

    public void updataPhoneSuccess();

    public void onGetPrompt(PromptData mData);
}
