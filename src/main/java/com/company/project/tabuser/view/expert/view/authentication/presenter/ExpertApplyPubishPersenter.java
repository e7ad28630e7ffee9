/*
 * Handles two server calls for one IExpertApplyPubishView: publishing an expert's info, and
 * submitting certification details. Each upData overload forwards its arguments to RequestClient.
 * When JSONParseUtils judges the response successful, updateAppFeatureInfo leads to
 * onPublishSuccess and certificateFeatureProfessor leads to onUpLoadSuccess. The overloads take
 * ten and seven parameters, and that count is how Java chooses between them.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertApplyPubishView;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertApplyBean;

import org.json.JSONObject;

public class ExpertApplyPubishPersenter extends BasePresenter {
    /**
     * The callbacks use this without a null check, so set it before any request can complete.
     */
    IExpertApplyPubishView expertApplyPubishView;

      public void setExpertApplyPubishView(IExpertApplyPubishView expertApplyPubishView) {
        this.expertApplyPubishView = expertApplyPubishView;
    }
    public ExpertApplyPubishPersenter(Context c) {
        super(c);
    }
    /**
     * priceType is the only int argument; every other value goes to updateAppFeatureInfo unchanged
     * as a string.
     */
    public void upData(String memberId, String typeId, String bgUrl, String
            title, String summary, String description, String fitCrowd,
                       String notice, String yearPrice, int priceType){
          RequestClient.updateAppFeatureInfo(mContext, memberId, typeId, bgUrl, title, summary, description, fitCrowd, notice, yearPrice, priceType, new RequestCallback<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {
                // A failed response triggers no view callback from this presenter.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ExpertApplyBean data = JSONParseUtils.fromJson(response.toString(), ExpertApplyBean.class);
                    expertApplyPubishView.onPublishSuccess();
                }
            }
        });
    }
    /**
     * Sends the same request as ExpertApplyPresenter.upData, but reports through the argument-less
     * onUpLoadSuccess.
     */
    public void upData(String memberId, String realName, String description, String identityCard, String cardUrl, String certDesc, String certUrl){
        RequestClient.certificateFeatureProfessor(mContext, memberId, realName, description, identityCard, cardUrl, certDesc,certUrl,  new RequestCallback<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ExpertApplyBean data = JSONParseUtils.fromJson(response.toString(), ExpertApplyBean.class);
                    expertApplyPubishView.onUpLoadSuccess();
                }
            }
        });
    }
}
