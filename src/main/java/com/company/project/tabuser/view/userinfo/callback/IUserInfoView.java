/*
 * Callback the user-info presenter uses to report a successful profile update.
 */
package com.company.project.tabuser.view.userinfo.callback;

public interface IUserInfoView {

    void onUpdataUserInfoSuccess();

}
