/*
 * Supports recharging a balance: getPayOrder creates a pay order for a price and payment method,
 * and queryAppPayMethodList fetches the payment methods offered. Both callbacks check
 * JSONParseUtils.isSuccessRequest, parse the response into a bean and pass it to the view set
 * through setiRechargeView, which must be set before a response arrives since it is used without a
 * null check.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.IRechargeView;
import com.company.project.tabuser.view.profit.model.PayListBean;
import com.company.project.tabuser.view.profit.model.RechargeBean;

/**
 * About RechargePresenter
 */

public class RechargePresenter extends BasePresenter {

    public RechargePresenter(Context context) {
        super(context);
    }

    private IRechargeView iRechargeView;

    public void setiRechargeView(IRechargeView iRechargeView) {
        this.iRechargeView = iRechargeView;
    }

    public void getPayOrder(String businessId, String price, int payId) {
        // The numeric payId is turned into text by string concatenation, so 3 is sent as "3".
        RequestClient.fillAppPayOrder(mContext, businessId, price, payId + "", new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // The order details sit under "returnMap", so only that part is parsed into
                    // RechargeBean.
                    String returnMap = JSONParseUtils.getString(response.toString(), "returnMap");

                    RechargeBean rechargeBean = JSONParseUtils.fromJson(returnMap, RechargeBean.class);

                    iRechargeView.onGetPayOrderSucceed(rechargeBean);

                }
            }
        });
    }

    public void queryAppPayMethodList(String businessId) {

        // Passes an empty order id and 1; SetTlementPresenter calls the same request with a real
        // order id and 2.
        RequestClient.queryAppPayMethodList(mContext, businessId, "", 1, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // The whole response is parsed here, not a nested map.
                    PayListBean payListBean = JSONParseUtils.fromJson(response.toString(),PayListBean.class);

                    iRechargeView.onPayListSucceed(payListBean);
                }

            }
        });


    }

}
