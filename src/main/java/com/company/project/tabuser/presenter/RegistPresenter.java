/*
 * Drives phone registration: it requests a verification code, submits the registration, and binds
 * the push token. A successful registration caches the user name and raw response in Preferences
 * and sets the parsed User on AppData. Only after that does it call onRegistSuccess. The view
 * comes from the constructor and is null-checked before each callback.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.IRegistView;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.Preferences;

import org.json.JSONObject;

/**
 * 注册
 */
public class RegistPresenter extends BasePresenter {


    private IRegistView view;

    public RegistPresenter(Context mContext, IRegistView view) {
        super(mContext);
        this.view = view;
    }

    /**
     * validateNum is passed to RequestClient as is; only success triggers onGetCodeSuccess.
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
     * userName is final because the response handler writes it to Preferences after the request
     * returns.
     */
    public void appMemberRegister(final String phone, String validateCode, final String userName, String pwd) {
        RequestClient.appMemberRegister(mContext, phone, validateCode, userName, pwd, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Stores the user name, not the phone, under "username", which differs from
                    // ValidateTelnumPresenter.bindAppPhone.
                    Preferences.putString("username", userName);
                    Preferences.putString("user", response.toString());
                    User user = JSONParseUtils.parseUser(response.toString());
                    AppData.getInstance().setUser(user);

                    if (view != null) {
                        view.onRegistSuccess();
                    }
                }
            }
        });
    }

    /**
     * No callback is given, so nothing here waits on or reacts to the result.
     */
    public void appBindUmengToken(String memberId, String umengToken) {
        RequestClient.appBindUmengToken(mContext, memberId, umengToken);
    }
}
