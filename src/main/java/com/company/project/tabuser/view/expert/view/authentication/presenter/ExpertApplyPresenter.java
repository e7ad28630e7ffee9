/*
 * Sends an expert's certification details to the server and reports success to the registered
 * view. upData passes its arguments straight to RequestClient.certificateFeatureProfessor. When
 * JSONParseUtils judges the response successful, it parses the whole body into an ExpertApplyBean
 * and calls onUpLoadSuccess.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertApplView;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertApplyBean;

import org.json.JSONObject;

public class ExpertApplyPresenter extends BasePresenter {
    /**
     * Must be set with setExpertApplView before a successful response arrives, because onResponse
     * calls it without a null check.
     */
    IExpertApplView expertApplView;

    public void setExpertApplView(IExpertApplView expertApplView) {
        this.expertApplView = expertApplView;
    }
    public ExpertApplyPresenter(Context c) {
        super(c);
    }
    public void upData(String memberId, String realName, String description, String
            identityCard, String cardUrl, String certDesc, String certUrl){
        RequestClient.certificateFeatureProfessor(mContext, memberId, realName, description, identityCard, cardUrl, certDesc, certUrl, new RequestCallback<JSONObject>() {
             @Override
             public void onResponse(JSONObject response) {
                // An unsuccessful response gets no callback, so the view hears nothing from this
                // presenter in that case.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ExpertApplyBean data = JSONParseUtils.fromJson(response.toString(), ExpertApplyBean.class);
                    expertApplView.onUpLoadSuccess(data);
                }
            }
        });
    }
}
