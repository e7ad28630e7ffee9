/*
 * Callbacks for login, code request, and third-party login, which passes the raw response.
 */
package com.company.project.tabuser.callback;

public interface ILoginView {

    void onLoginSuccess();

    void onGetCodeSuccess();

    void onOtherLoginSuccess(String result);
}
