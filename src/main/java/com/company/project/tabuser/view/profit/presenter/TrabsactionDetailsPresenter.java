/*
 * Loads one page of a user's transaction details, filtered by a tag string, and hands the parsed
 * bean to the view. The view also receives onFinish from the request callback, independent of
 * whether the response was accepted, so it can end its loading state on either outcome.
 */
package com.company.project.tabuser.view.profit.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.callback.ITrabsactionDetailsView;
import com.company.project.tabuser.view.profit.model.TrabsactionDetailsBean;

/**
 * About 交易明细
 */

public class TrabsactionDetailsPresenter extends BasePresenter {


    public TrabsactionDetailsPresenter(Context context) {
        super(context);
    }

    /**
     * Must be set before LoadData, since both callbacks call it without a null check.
     */
    private ITrabsactionDetailsView trabsactionDetailsView;

    public void setTrabsactionDetailsView(ITrabsactionDetailsView trabsactionDetailsView) {
        this.trabsactionDetailsView = trabsactionDetailsView;
    }


    public void LoadData(String userId, int pageIndex, String tagData) {

        // The page index is sent as text, so page 2 becomes "2"; tagData is passed on unchanged.
        RequestClient.queryAppTradeInfo(mContext, userId, pageIndex + "", tagData, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // The page sits under "returnMap", so only that part is parsed into
                    // TrabsactionDetailsBean.
                    String returnMap = JSONParseUtils.getString(response.toString(), "returnMap");
                    TrabsactionDetailsBean trabsactionDetailsBean = JSONParseUtils.fromJson(returnMap, TrabsactionDetailsBean.class);

                    trabsactionDetailsView.onLoadSucceed(trabsactionDetailsBean);
                }
            }

            // Runs apart from onResponse and has no success check, so the view is told here even
            // when onResponse made no view call.
            @Override
            public void onFinish() {
                // Keeps the base callback's own finish handling before the view is notified.
                super.onFinish();
                trabsactionDetailsView.onFinish();
            }
        });


    }
}
