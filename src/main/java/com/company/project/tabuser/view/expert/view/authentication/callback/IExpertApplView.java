/*
 * Callback a view implements to receive the parsed result of a successful expert certification
 * upload.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

import com.company.project.tabuser.view.expert.view.authentication.model.ExpertApplyBean;

public interface IExpertApplView {
    void onUpLoadSuccess(ExpertApplyBean expertApplyBeans);

}
