/*
 * Drives payment of an existing order: queryAppPayMethodList fetches the payment methods for that
 * order, and balancePayment pays it from the account balance. Both report to the view set with
 * setView only when JSONParseUtils.isSuccessRequest accepts the response; a rejected response
 * leads to no view call.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.ISetTlementView;
import com.company.project.tabuser.view.profit.model.PayListBean;

/**
 * About set Tlement Presenter
 */

public class SetTlementPresenter extends BasePresenter {

    public SetTlementPresenter(Context context) {
        super(context);
    }

    /**
     * Used by both callbacks without a null check, so setView must run before either request
     * returns.
     */
    private ISetTlementView view;

    public void setView(ISetTlementView view) {
        this.view = view;
    }

    /**
     * 余额支付
     */
    public void balancePayment(String businessId, String orderId) {

        // Only the success is reported; nothing from the response body is read.
        RequestClient.balancePayment(mContext, businessId, orderId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    view.onBalancePaySuccess();

                }
            }
        });


    }


    public void queryAppPayMethodList(String businessId, String orderId) {

        // Sends the order id and 2, where RechargePresenter sends an empty id and 1 to the same
        // request.
        RequestClient.queryAppPayMethodList(mContext, businessId, orderId, 2, new RequestCallback<org.json.JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // Parses the whole response into PayListBean, as RechargePresenter does.
                    PayListBean payListBean = JSONParseUtils.fromJson(response.toString(), PayListBean.class);

                    view.onPayListSucceed(payListBean);
                }
            }
        });
    }


}
