/*
 * Binds or unbinds an external login for a member through RequestClient and reports success to
 * IUnbindView. Unsuccessful replies are ignored.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.safe.callback.IUnbindView;

public class UnbindOtherPresenter {
    private Context mContext;
    private IUnbindView mIUnbindView;

    public UnbindOtherPresenter(Context mContext, IUnbindView mIUnbindView) {
        this.mContext = mContext;
        this.mIUnbindView = mIUnbindView;
    }

    /**
     * type is a String here but an int in unbindOther, so callers pass it in different forms for
     * the two operations.
     */
    public void bindOtherLogin(String openId, String type, String memberId) {
        RequestClient.bindOtherLogin(mContext, openId, type, memberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIUnbindView.onBindOtherLoginSuccess();
                }
            }
        });
    }

    /**
     * Calls queryUnbindOtherFlag and reports onUnbindOtherLoginSuccess for any reply accepted by
     * isSuccessRequest. Nothing from the response body is read.
     */
    public void unbindOther(String memberId, int type) {
        RequestClient.queryUnbindOtherFlag(mContext, memberId, type, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIUnbindView.onUnbindOtherLoginSuccess();
                }
            }
        });
    }

}
