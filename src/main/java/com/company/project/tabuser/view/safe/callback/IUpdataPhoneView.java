/*
 * Callbacks for the old-phone step: code sent, old phone confirmed, prompt loaded.
 */
package com.company.project.tabuser.view.safe.callback;

import com.company.project.tabuser.view.feedback.model.PromptData;

public interface IUpdataPhoneView {
    void onGetValidateCodeSuccess();

    void onComfirmOldPhoneSuccess();

    void onGetPrompt(PromptData mData);
}
