/*
 * Sends a transfer of a price to an account for a business and tells the view only when
 * JSONParseUtils.isSuccessRequest accepts the response. On a rejected response the view gets no
 * call from this class.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.IAccountTransferView;

/**
 * About transfer account presenter
 */

public class AccountTransferPresenter extends BasePresenter {

    /**
     * Given once in the constructor, unlike the setter-based presenters, so it is set before any
     * request can start.
     */
    private IAccountTransferView view;

    public AccountTransferPresenter(Context context, IAccountTransferView view) {
        super(context);
        this.view = view;
    }

    /**
     * The price is passed on as the given string, with no checks or formatting here.
     */
    public void appAddUserTransfer(String businessId, String account, String price) {
        RequestClient.appAddUserTransfer(mContext, businessId, account, price, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    view.onSuccess();
                }
            }
        });
    }

}
