/*
 * Sends a password change with the member id, old password and new password. It calls
 * IModifyPasswordView.onSuccess once the reply passes JSONParseUtils.isSuccessRequest. mContext is
 * inherited from BasePresenter.
 */
package com.company.project.tabuser.view.safe.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.safe.callback.IModifyPasswordView;

public class ModifyPasswordPresenter extends BasePresenter {

    private IModifyPasswordView view;

    public ModifyPasswordPresenter(Context context, IModifyPasswordView view) {
        super(context);
        this.view = view;
    }

    public void updateAppMemberPassword(String memberId, String oldPassword, String password) {
        RequestClient.updateAppMemberPassword(mContext, memberId, oldPassword, password, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // A null view is tolerated: the success call is skipped rather than thrown. A
                    // failed reply likewise produces no callback.
                    if (view != null)
                        view.onSuccess();
                }
            }
        });
    }
}
