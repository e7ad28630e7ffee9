/*
 * Queries pay-help information for a member and parses a successful reply with
 * JSONParseUtils.paresPayHelpInfo. The resulting PayHelpInfo goes to IPayHelpView.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.safe.callback.IPayHelpView;
import com.company.project.tabuser.view.safe.model.PayHelpInfo;

public class PayHelpPresenter {

    private Context mContext;
    private IPayHelpView mIPayHelpView;

    public PayHelpPresenter(Context mContext, IPayHelpView mIPayHelpView) {
        this.mContext = mContext;
        this.mIPayHelpView = mIPayHelpView;
    }

    public void payHelp(String memberId) {
        RequestClient.queryAppPayHelpInfo(mContext, memberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A reply that fails the success check is dropped without any callback.
                // mIPayHelpView is called without a null check, so it has to be set at
                // construction.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    PayHelpInfo mInfo = JSONParseUtils.paresPayHelpInfo(response);
                    mIPayHelpView.onPayHelpSuccess(mInfo);
                }

            }
        });

    }
}
