/*
 * Callback that receives the expert certification data loaded for initialization.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

import com.company.project.tabuser.view.expert.view.authentication.model.ExpertBean;

public interface IExpertView {
    void onInitExpertSucceed(ExpertBean expertBean);
}
