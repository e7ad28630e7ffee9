/*
 * Sets a password through a phone code. getValidateCode requests a validation code for the phone,
 * then appMemberPassword submits the member id, phone, code and new password. Both methods report
 * to IPasswordView only when JSONParseUtils.isSuccessRequest accepts the reply.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.safe.callback.IPasswordView;

public class PasswordPresenter extends BasePresenter {

    private IPasswordView view;

    public PasswordPresenter(Context context, IPasswordView view) {
        super(context);
        this.view = view;
    }

    public void getValidateCode(String phone) {
        RequestClient.getValidateCode(mContext, phone, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // A null view is tolerated: the request still completes, but nothing is
                    // notified.
                    if (view != null)
                        view.onGetCodeSuccess();
                }
            }
        });
    }

    /**
     * The presenter stores nothing from getValidateCode, so the caller supplies the received code
     * as changeCode.
     */
    public void appMemberPassword(String memberId, String phone, String changeCode, String password) {
        RequestClient.appMemberPassword(mContext, memberId, phone, changeCode, password, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (view != null)
                        view.onSuccess();
                }
            }
        });
    }

}
