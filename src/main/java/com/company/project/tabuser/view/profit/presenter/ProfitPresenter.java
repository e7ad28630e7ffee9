/*
 * Loads the data for the profit screen: loadDada starts two independent requests, one for the
 * account's balance figures and one for a page of income entries, and loadBankCar fetches the
 * user's bound cards. Each callback checks JSONParseUtils.isSuccessRequest, parses the response
 * and calls one method on the shared view. The two responses of loadDada can arrive in either
 * order, so the view must not expect onLoadSucceed before onLoadMessgerSucced. setiProfitView has
 * to be called before any response comes back, because every callback calls the view without a
 * null check.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.IProfitView;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.company.project.tabuser.view.profit.model.ProfitBean;
import com.company.project.tabuser.view.profit.model.ProfitMessgerBean;

import java.util.List;

/**
 * About Profit Presenter
 */

public class ProfitPresenter extends BasePresenter {


    public ProfitPresenter(Context context) {
        super(context);
    }

    /**
     * Shared by all three callbacks; set only through setiProfitView.
     */
    private IProfitView iProfitView;

    public void setiProfitView(IProfitView iProfitView) {
        this.iProfitView = iProfitView;
    }

    public void loadDada(String businessId, int pageNum) {

        //获取基本信息
        RequestClient.queryAppAcountInfo(mContext, businessId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // This request's payload is read under "resultMap", while the other presenters
                    // here read "returnMap".
                    String returnMap = JSONParseUtils.getString(response.toString(), "resultMap");

                    ProfitBean profitBean = JSONParseUtils.fromJson(returnMap, ProfitBean.class);

                    iProfitView.onLoadSucceed(profitBean);
                }
            }
        });
        //获取收益详情
        RequestClient.queryAppRunList(mContext, businessId, pageNum, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // Parses the whole response rather than a nested map, so ProfitMessgerBean
                    // must match the top-level layout.
                    ProfitMessgerBean messgerBean = JSONParseUtils.fromJson(response.toString(), ProfitMessgerBean.class);

                    iProfitView.onLoadMessgerSucced(messgerBean);


                }
            }
        });
    }


    /**
     * Independent of loadDada; it can be called alone and reports only through onLoadCardSucceed.
     */
    public void loadBankCar(String userId) {
        RequestClient.queryAppBankCardList(mContext, userId, new RequestCallback<org.json.JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    List<CardInfoBean> cardInfoBeans = JSONParseUtils.paresBindCardInfo(response);

                    iProfitView.onLoadCardSucceed(cardInfoBeans);
                }

            }
        });

    }

}
