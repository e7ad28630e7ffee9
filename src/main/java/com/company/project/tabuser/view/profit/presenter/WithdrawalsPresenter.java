/*
 * Handles withdrawals: publishData submits a withdrawal of an amount to a bank card, and
 * qureyAppPoundage asks the server for a money figure for an entered amount. Both report to the
 * view set through setiWithdrawalsView only when JSONParseUtils.isSuccessRequest accepts the
 * response, and that view must be set before a response arrives.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.IWithdrawalsView;

/**
 * 　提现的presenter
 */

public class WithdrawalsPresenter extends BasePresenter {


    private IWithdrawalsView iWithdrawalsView;

    public WithdrawalsPresenter(Context context) {
        super(context);
    }

    public void setiWithdrawalsView(IWithdrawalsView iWithdrawalsView) {
        this.iWithdrawalsView = iWithdrawalsView;
    }

    public void loadData() {

    }


    public void publishData(String businessId, String bankId, String priceText) {

        // The amount text and bank id are sent as given; only success is passed to the view.
        RequestClient.addAppWithDraw(mContext, businessId, bankId, priceText, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    iWithdrawalsView.onPublishDataSucceed();
                }
            }
        });
    }




    public void qureyAppPoundage(String getAddMoney) {

        // Builds the callback with false, where the other requests here use the no-argument
        // constructor.
        RequestClient.qureyAppPoundage(mContext, getAddMoney, new RequestCallback<org.json.JSONObject>(false) {
            @Override
            public void onResponse(org.json.JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // Reads "withMoney" from the top level of the response and hands it to the
                    // view as a string, unparsed.
                    String withMoney = JSONParseUtils.getString(response.toString(), "withMoney");

                    iWithdrawalsView.onAppPoundage(withMoney);

                }

            }
        });


    }
}
