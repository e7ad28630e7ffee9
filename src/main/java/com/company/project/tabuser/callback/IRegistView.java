/*
 * Callbacks for a successful verification-code request and a successful registration.
 */
package com.company.project.tabuser.callback;

/**
 * 注册
 */

public interface IRegistView {

    void onGetCodeSuccess();

    void onRegistSuccess();
}
