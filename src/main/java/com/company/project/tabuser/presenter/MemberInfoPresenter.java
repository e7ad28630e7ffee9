/*
 * Fetches the member's info by id, caches the raw response under "user", and makes the parsed User
 * the current one in AppData. It then passes that User to the optional view. Nothing is stored or
 * reported when the response is not a success.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.IQueryMemberInfoView;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.Preferences;

import org.json.JSONObject;

public class MemberInfoPresenter {

    private Context mContext;
    private IQueryMemberInfoView mIQueryMemberInfoView;

    public MemberInfoPresenter(Context mContext, IQueryMemberInfoView mIQueryMemberInfoView) {
        this.mContext = mContext;
        this.mIQueryMemberInfoView = mIQueryMemberInfoView;
    }

    //获取我的信息
    public void queryMemberInfo(String id, boolean isLoading) {

        // isLoading goes to the RequestCallback constructor; this class does not use it otherwise.
        RequestClient.queryAppMemberInfoById(mContext, id, new RequestCallback<JSONObject>(isLoading) {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Only "user" is refreshed; the "username" entry written at login stays as it
                    // is.
                    Preferences.putString("user", response.toString());
                    User user = JSONParseUtils.parseUser(response.toString());
                    AppData.getInstance().setUser(user);

                    // The cache and AppData are updated even when no view is attached.
                    if (mIQueryMemberInfoView != null) {
                        mIQueryMemberInfoView.onQueryAppMemberInfo(user);
                    }
                }
            }
        });
    }
}
