/*
 * Single callback signalling that a password change request succeeded.
 */
package com.company.project.tabuser.view.safe.callback;

public interface IModifyPasswordView {

    void onSuccess();
}
