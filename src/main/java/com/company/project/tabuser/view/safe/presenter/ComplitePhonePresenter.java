/*
 * Drives the step that sets a new phone number. It requests a validation code for that phone,
 * submits the phone with the member id and code, and loads prompt text by id. Each method fires a
 * RequestClient call and reports to IComliteUpdataView only when JSONParseUtils.isSuccessRequest
 * accepts the reply, so failures produce no callback.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.safe.callback.IComliteUpdataView;

public class ComplitePhonePresenter {

    private Context mContext;
    private IComliteUpdataView mIComliteUpdataView ;

    public ComplitePhonePresenter(Context mContext, IComliteUpdataView mIComliteUpdataView) {
        this.mContext = mContext;
        this.mIComliteUpdataView = mIComliteUpdataView;
    }

    public void getValidateCode(final String phone) {
        RequestClient.getValidateCode(mContext, phone, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIComliteUpdataView.onGetValidateCodeSuccess();
                }
            }
        });
    }

    public void CompliteUpadate(final String phone, String memberId, String code) {

        RequestClient.updateAppMemberPhone(mContext, phone, memberId, code, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Updates the cached user in AppData before notifying the view, so a screen
                    // reacting to updataPhoneSuccess already sees the new number. phone is final
                    // so that this callback can read it.
                    AppData.getInstance().getUser().phone = phone;
                    mIComliteUpdataView.updataPhoneSuccess();
                }
            }
        });
    }

    public void onQueryPrompt(int id) {
        RequestClient.queryPrompt(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The base RequestCallback handles the reply before the success check runs. The
                // other two methods here skip this call.
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    PromptData mData = JSONParseUtils.paresPromptData(response);
                    mIComliteUpdataView.onGetPrompt(mData);
                }
            }
        });
    }
}
