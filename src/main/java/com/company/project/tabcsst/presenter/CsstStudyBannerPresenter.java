/*
 * Fetches banner data for a type id and reports it through the IStudyBannerView from setCallBack.
 * After the isSuccessRequest check, the whole response text goes to
 * JSONParseUtils.parseGetAppPageIndex1Bean, which fills the GetAppPageIndex1Bean type from the
 * tabhome package instead of extracting returnMap first.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.IStudyBannerView;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;

import org.json.JSONObject;

public class CsstStudyBannerPresenter extends BasePresenter {

    private IStudyBannerView callBack;

    public CsstStudyBannerPresenter(Context context) {
        super(context);
    }

    public void setCallBack(IStudyBannerView callBack) {
        this.callBack = callBack;
    }

    public void queryStudyBanner(String typeId){
        RequestClient.queryStudyBanner(mContext, typeId, new RequestCallback<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                // There is no onFinish override, so the view gets no end signal; a rejected
                // response produces no callback at all.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    GetAppPageIndex1Bean data = JSONParseUtils.parseGetAppPageIndex1Bean(response.toString());
                    if(callBack != null){
                        callBack.onGetStudyBannerSuccess(data);
                    }
                }
            }

        });
    }
}
