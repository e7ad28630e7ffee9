/*
 * Handles phone verification and binding: it loads the rules text, requests a code, binds a phone
 * to a member, and binds the push token. A successful binding caches the phone and raw response in
 * Preferences and sets the parsed User in AppData before telling the view. The view is set through
 * setView and is null-checked on every callback.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.IValidateView;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.model.UserBookIndex;
import com.brabeno.basetools.utils.Preferences;

import org.json.JSONObject;

/**
 * 验证手机号
 */
public class ValidateTelnumPresenter extends BasePresenter {

    private IValidateView view;

    public ValidateTelnumPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Until this is called, all successful responses still update storage where relevant, but no
     * view is notified.
     */
    public void setView(IValidateView view) {
        this.view = view;
    }

    /**
     * Same request and parsing as RulesPresenter.getUserBookIndex, but it reports through
     * onGetUserBookIndexSuccess.
     */
    public void getUserBookIndex() {

        RequestClient.getUserBookIndex(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    UserBookIndex data = JSONParseUtils.parseUserBookIndex(response.toString());
                    if (view != null) {
                        view.onGetUserBookIndexSuccess(data.content);
                    }

                }
            }
        });
    }

    /**
     * Only a successful response leads to onGetCodeSuccess.
     */
    public void getValidateCode(String validateNum) {
        RequestClient.getValidateCode(mContext, validateNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (view != null) {
                        view.onGetCodeSuccess();
                    }
                }
            }
        });
    }

    /**
     * phone is final so the handler can store it as the new "username" once binding succeeds.
     */
    public void bindAppPhone(String memberId, final String phone, String code) {

        RequestClient.bindAppPhone(mContext, memberId, phone, code, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The response to a binding is treated as a full user record: it replaces the
                    // cached "user" and the AppData user.
                    Preferences.putString("username", phone);
                    Preferences.putString("user", response.toString());
                    User user = JSONParseUtils.parseUser(response.toString());
                    AppData.getInstance().setUser(user);

                    if (view != null) {
                        view.onbindAppPhoneSuccess();
                    }
                }
            }
        });
    }

    /**
     * No callback is passed, so binding failures are not seen here.
     */
    public void appBindUmengToken(String memberId, String umengToken) {
        RequestClient.appBindUmengToken(mContext, memberId, umengToken);
    }
}
