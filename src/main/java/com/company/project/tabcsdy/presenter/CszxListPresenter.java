/*
 * Feeds the article list screen with two independent requests, the banner strip and a paged list.
 * Each is parsed by JSONParseUtils and passed to the ICszxListView set with setView. Data is
 * delivered only after isSuccessRequest accepts the response. The paged request also overrides
 * onFinish, so the view hears when that request has ended whether or not data arrived. The view
 * can use that signal to stop its refresh or load-more state.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICszxListView;
import com.company.project.tabcsdy.model.CszxItem;
import com.company.project.tabhome.model.Banner;

import org.json.JSONObject;

import java.util.List;

public class CszxListPresenter extends BasePresenter {

    private ICszxListView view;

    public CszxListPresenter(Context context) {
        super(context);
    }

    public void setView(ICszxListView view) {
        this.view = view;
    }

    public void queryAppFinanceBanner(){
        RequestClient.queryAppFinanceBanner(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The full response string goes to parseBannerDatas, which returns the Banner
                    // models shared with the home tab.
                    List<Banner> banners = JSONParseUtils.parseBannerDatas(response.toString());
                    if (view!=null){
                        view.onGetBannerSuccess(banners);
                    }
                }
            }
        });
    }

    /**
     * 财市风云列表
     * @param createTime
     * @param pageNum
     */
    public void getFinancialIndex(String createTime,int pageNum){
        // Callers pick the page with pageNum; createTime is forwarded to RequestClient as given.
        RequestClient.getFinancialIndex(mContext, createTime, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<CszxItem> lists = JSONParseUtils.parseCszxItemDatas(response.toString());
                    if (view!=null){
                        view.onGetFinancialIndexSuccess(lists);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs first and the view is told after it, so the
                // end-of-request handling in RequestCallback happens before the UI reacts.
                super.onFinish();
                view.onFinish();
            }
        });
    }
}
