/*
 * Drives a live detail screen: it loads the live's data, creates an order for it and reports
 * watched time, and each result goes to an ILiveDetail2View. The three requests share only the
 * view field, which setView must fill before any response arrives.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.bean.QueryAppLiveBean;
import com.company.project.tabhome.callback.ILiveDetail2View;

import org.json.JSONObject;

public class LiveDetail2Presenter extends BasePresenter{

    private ILiveDetail2View view;

    public  LiveDetail2Presenter(Context context) {
        super(context);
    }

    public void setView(ILiveDetail2View view) {
        this.view = view;
    }

    public void queryAppLive(String memberId,String liveId){
        RequestClient.queryAppLive(mContext, memberId, liveId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This reply goes straight to the parser with no isSuccessRequest check before it,
                // so the view receives whatever bean the parser builds from the text.
                QueryAppLiveBean data = JSONParseUtils.paresQueryAppLiveBean(response.toString());
                view.onGetDataSuccess(data);
            }
        });
    }

    //填写直播订单
    public void fillAppLiveOrder(String memberId,String liveId){
        RequestClient.fillAppLiveOrder(mContext, memberId, liveId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // Only the order number string is extracted from the reply and handed to
                    // onGetOrderNoSuccess.
                    String orderNo = JSONParseUtils.paresfillAppLiveOrdertData(response.toString());
                    view.onGetOrderNoSuccess(orderNo);
                }
            }
        });
    }

    public void updateLiveMemberLogTime(String memberId,String liveId,int time){
        // time is sent as given. This request alone is built with RequestCallback(false), while
        // its success check uses the two-argument form.
        RequestClient.updateLiveMemberLogTime(mContext, memberId, liveId, time, new RequestCallback<JSONObject>(false) {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    view.onUpdateLiveTimeSuccess();
                }
            }
        });
    }
}
