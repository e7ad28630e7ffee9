/*
 * Loads the home data in one request. loadData sends the memberId, and the returnMap of an
 * accepted response is parsed into CsstInitData, whose annotated fields split it into four
 * sections. The result is then handed to the ICsstView from setCallback.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.ICsstView;
import com.company.project.tabcsst.model.CsstInitData;

import org.json.JSONObject;

public class CsstPresenter extends BasePresenter {

    private ICsstView callback;
    public void setCallback(ICsstView callback) {
        this.callback = callback;
    }

    public CsstPresenter(Context context) {
        super(context);
    }

    public void loadData(String memberId){
        RequestClient.requestCsstHomeData(mContext, memberId, new RequestCallback<JSONObject>(){

            @Override
            public void onFinish() {
                super.onFinish();
                // callback is used here without a null check, so setCallback must run before
                // loadData's request ends.
                callback.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    CsstInitData csstInitData = JSONParseUtils.fromJson(returnMap, CsstInitData.class);
                    // Delivery is skipped when parsing produced null, so the view only receives a
                    // non-null CsstInitData.
                    if(callback != null && csstInitData != null){
                        callback.onLoadSuccess(csstInitData);
                    }
                }
            }

        });
    }
}
