/*
 * Callbacks for a validation code being sent and a password being set.
 */
package com.company.project.tabuser.view.safe.callback;

public interface IPasswordView {

    void onGetCodeSuccess();

    void onSuccess();
}
