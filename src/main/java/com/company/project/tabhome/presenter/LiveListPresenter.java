/*
 * Serves a paged list of lives: it loads a page, books a live and refreshes one live's details,
 * reporting each result to an ILiveListView. The two item-level calls take a pos that the callback
 * captures and returns with the result, so the view can update the row it came from. All callbacks
 * read the shared view field when the response arrives and skip the view when it is null.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.bean.QueryAppMoreLiveBean;
import com.company.project.tabhome.callback.ILiveListView;
import com.company.project.tabhome.model.LiveModel;

import org.json.JSONObject;

public class LiveListPresenter extends BasePresenter{

    private ILiveListView view;

    public LiveListPresenter(Context context) {
        super(context);
    }

    public void setView(ILiveListView view) {
        this.view = view;
    }

    //查询直播列表
    public void queryAppMoreLive(String memberId,int pageNumber,int pageRows){
        // pageNumber and pageRows are passed through unchanged. The presenter keeps no paging
        // state, so the caller tracks which page comes next.
        RequestClient.queryAppMoreLive(mContext, memberId,pageNumber,pageRows, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The parse runs inside the null check, so with no view set a successful reply
                    // is not parsed at all.
                    if(view!=null){
                        QueryAppMoreLiveBean data = JSONParseUtils.paresliveModels(response.toString());
                        view.onGetDatasSuccess(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(view!=null){
                    view.onFinish();
                }
            }
        });
    }

    //预约直播
    public void orderAppLive(String memberId,String liveId,final int pos){
        RequestClient. orderAppLive(mContext, memberId, liveId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    if(view!=null){
                        view.onOrderAppLiveSuccess(pos);
                    }
                }
            }
        });
    }

    //根据直播id查询直播详情
    public void queryAppLiveInfo(String memberId,String liveId,final int pos){
        RequestClient.queryAppLiveInfo(mContext, memberId, liveId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The single parsed LiveModel returns with pos. For example, pos 4 gives
                    // onQueryAppLiveInfoSuccess(data, 4), so the view can replace just that row.
                    LiveModel data = JSONParseUtils.paresliveModel(response.toString());
                    if(view!=null){
                        view.onQueryAppLiveInfoSuccess(data,pos);
                    }
                }
            }
        });
    }

}
