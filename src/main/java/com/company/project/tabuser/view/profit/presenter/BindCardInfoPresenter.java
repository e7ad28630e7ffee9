/*
 * Loads the bank cards bound to a user and passes the parsed list to the card-info view. It does
 * not extend BasePresenter, so it keeps its own context and view, both fixed at construction.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.ICardInfoView;
import com.company.project.tabuser.view.profit.model.CardInfoBean;

import java.util.List;

/**
 * 获取用户自己绑定信息相关业务
 */

public class BindCardInfoPresenter {
    private Context mContext;
    private ICardInfoView mICardInfoView;

    public BindCardInfoPresenter(Context context, ICardInfoView cardInfoView) {
        this.mContext = context;
        this.mICardInfoView = cardInfoView;
    }

    /**
     * 绑定卡信息
     *
     * @param userId
     */
    public void onLoadBindCardinfo(String userId) {
        // The same request as ProfitPresenter.loadBankCar, but the result goes to ICardInfoView
        // instead of IProfitView.
        RequestClient.queryAppBankCardList(mContext, userId, new RequestCallback<org.json.JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // Parses the card list straight from the whole response; the view is only
                    // reached when the success check passed.
                    List<CardInfoBean> cardInfoBeans = JSONParseUtils.paresBindCardInfo(response);

                    mICardInfoView.onLoadCardInfoBeanSuccess(cardInfoBeans);
                }

            }
        });
    }

}
