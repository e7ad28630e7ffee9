/*
 * Callback a view implements to learn that an account transfer succeeded.
 */
package com.company.project.tabuser.view.profit.callback;

public interface IAccountTransferView {
    void onSuccess();
}
