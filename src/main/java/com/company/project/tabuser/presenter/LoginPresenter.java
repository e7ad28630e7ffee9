/*
 * Runs phone-code login, code requests, third-party login, password registration and push token
 * binding. Successful login and registration each store the phone or user name and the raw
 * response in Preferences. They then parse the response into a User and set it on the AppData
 * singleton before telling the view. The view is attached later through setLoginView, and every
 * callback is skipped while it is null.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.AppData;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.ILoginView;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.Preferences;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter {

    private ILoginView loginView;

    public LoginPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * This can be called after a request has started, because each response handler reads the
     * field when it runs.
     */
    public void setLoginView(ILoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * phone is final so the response handler can store it after the request returns.
     */
    public void postLogin(final String phone, String code) {

        RequestClient.appLogin(mContext, phone, code, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Storage comes before the view callback, so onLoginSuccess can already read the
                // new user from AppData or Preferences.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    Preferences.putString("username", phone);
                    Preferences.putString("user", response.toString());
                    User user = JSONParseUtils.parseUser(response.toString());
                    AppData.getInstance().setUser(user);
                    if (loginView != null) {
                        loginView.onLoginSuccess();
                    }
                }
            }
        });
    }

    /**
     * A successful response only triggers onGetCodeSuccess; nothing is stored.
     */
    public void getValidateCode(String validateNum) {
        RequestClient.getValidateCode(mContext, validateNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (loginView != null) {
                        loginView.onGetCodeSuccess();
                    }
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void appOtherLogin(String uid, String vendor, String nickName, String iconUrl) {

        // Nothing is cached here. The raw response JSON goes to the view as a string, and the view
        // handles it.
        RequestClient.appOtherLogin(mContext, uid, vendor, nickName, iconUrl, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (loginView != null) {
                        loginView.onOtherLoginSuccess(response.toString());
                    }
                }
            }
        });
    }


    //友盟推送设备标识
    public void appBindUmengToken(String memberId, String umengToken) {
        // No callback is passed, so the outcome of the token binding is not seen by this
        // presenter.
        RequestClient.appBindUmengToken(mContext, memberId, umengToken);
    }

    //注册
    public void appMemberRegister(final String userName, String pwd) {
        // Registers with empty strings for phone and validation code, sending only the user name
        // and password.
        RequestClient.appMemberRegister(mContext, "", "", userName, pwd, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Caches the user name, not a phone, under "username", using the same keys and
                    // order as postLogin.
                    Preferences.putString("username", userName);
                    Preferences.putString("user", response.toString());
                    User user = JSONParseUtils.parseUser(response.toString());
                    AppData.getInstance().setUser(user);
                    if (loginView != null) {
                        // Registration success reuses onLoginSuccess, so the view treats it as a
                        // completed login.
                        loginView.onLoginSuccess();
                    }
                }
            }
        });
    }
}
