/*
 * Callback that receives the AppPoundage value as a String, and a no-data signal when publishing
 * succeeds.
 */
package com.company.project.tabuser.view.profit.callback;

public interface IWithdrawalsView {
    void onAppPoundage(String data);

    void onPublishDataSucceed();
}
