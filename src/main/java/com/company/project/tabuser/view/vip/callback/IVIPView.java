/*
 * Callbacks through which the VIP screen receives the parsed tier list and the fetched prompt.
 */
package com.company.project.tabuser.view.vip.callback;

import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.vip.model.VIPInfo;

import java.util.List;

public interface IVIPView {
    void queryAppVIPInfo(List<VIPInfo> mVIPInfos);
    void onGetPrompt(PromptData promptData);
}
