/*
 * Sends profile edits to the server through RequestClient. Only when JSONParseUtils judges the
 * response a success does it copy the same name, gender, birthday and icon into the shared user
 * held by AppData. It then calls the view's onUpdataUserInfoSuccess. A response judged
 * unsuccessful leaves the cached user as it was, and the view is not notified.
 */
package com.company.project.tabuser.view.userinfo.presenter;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.userinfo.callback.IUserInfoView;

import org.json.JSONObject;

public class UserInfoPresenter {

    private Context mContext;
    private IUserInfoView mIUserInfoView;

    public UserInfoPresenter(Context context, IUserInfoView iUserInfoView) {
        mContext = context;
        mIUserInfoView = iUserInfoView;
    }


    public void onLoadUserInfoSuccess(final String memberId, final String memberName, final String gender,
                                      final String birthday, final String iconUrl) {

        RequestClient.updateAppMemberInfo(mContext, memberId, memberName, gender, birthday, iconUrl, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Updating the cache only after success keeps the local user in step with what the
                // server accepted.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    AppData.getInstance().getUser().userName = memberName;
                    AppData.getInstance().getUser().iconUrl = iconUrl;
                    AppData.getInstance().getUser().gender = gender;
                    AppData.getInstance().getUser().birthday = birthday;
                    mIUserInfoView.onUpdataUserInfoSuccess();
                }
            }
        });
    }

}
