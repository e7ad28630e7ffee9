/*
 * Drives the first step of changing a phone number: requesting a validation code by member id,
 * confirming the old phone with that code, and loading prompt text by id. Each method reports to
 * IUpdataPhoneView only when JSONParseUtils.isSuccessRequest accepts the reply, so failures
 * produce no callback.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.safe.callback.IUpdataPhoneView;

public class UpdataPhonePresenter {

    private Context mContext;
    private IUpdataPhoneView mIUpdataPhoneView;

    public UpdataPhonePresenter(Context mContext, IUpdataPhoneView mIUpdataPhoneView) {
        this.mContext = mContext;
        this.mIUpdataPhoneView = mIUpdataPhoneView;
    }

    /**
     * Unlike the phone-based getValidateCode in the other presenters, this one sends only the
     * member id through getValidateCodeById.
     */
    public void getValidateCode(String memberId) {
        RequestClient.getValidateCodeById(mContext, memberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIUpdataPhoneView.onGetValidateCodeSuccess();
                }
            }
        });
    }

    /**
     * No state is kept here, so moving on after onComfirmOldPhoneSuccess is left to the view.
     */
    public void comfirmOldMemberPhone(String memberId, String code) {
        RequestClient.validateAppMemberPhone(mContext, memberId, code, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIUpdataPhoneView.onComfirmOldPhoneSuccess();
                }
            }
        });
    }

    public void onQueryPrompt(int id) {
        RequestClient.queryPrompt(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The base callback handles the reply before the success check, as in
                // ComplitePhonePresenter's prompt query.
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    PromptData mData = JSONParseUtils.paresPromptData(response);
                    mIUpdataPhoneView.onGetPrompt(mData);
                }
            }
        });
    }
}
