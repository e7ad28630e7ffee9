/*
 * Callbacks for successful binding and unbinding of other login accounts.
 */
package com.company.project.tabuser.view.safe.callback;

public interface IUnbindView {
    void onUnbindOtherLoginSuccess();

    void onBindOtherLoginSuccess();
}
