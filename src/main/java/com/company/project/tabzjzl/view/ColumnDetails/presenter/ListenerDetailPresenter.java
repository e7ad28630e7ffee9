/*
 * Pages through a column's articles and lets the member praise an article or withdraw that praise.
 * Every request reports to IListenerDetailView only after JSONParseUtils.isSuccessRequest accepts
 * the reply. The presenter holds no praise flag, so the view decides whether to call
 * columnArticlePraise or onCancelColumnArticlePraise and updates its own state from the matching
 * success callback.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IListenerDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

import org.json.JSONObject;

public class ListenerDetailPresenter {
    private Context mContext;
    private IListenerDetailView mIListenerDetailView;

    public ListenerDetailPresenter(Context context, IListenerDetailView IListenerDetailView) {
        mContext = context;
        mIListenerDetailView = IListenerDetailView;
    }

    public void loadSuccessionListenerData(int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {

        // Same request and paresEveryDaySeeInfo parsing as EverydaySeePresenter, but with no
        // onFinish override, so the view hears from this request only through
        // onLoadSuccessionListener on success.
        RequestClient.selectArticleByColumnIdForPage(mContext, columnId, memberId, hasVoice, pageNum, pageSize, ordertype,
                new RequestCallback<JSONObject>() {

                    @Override
                    public void onResponse(org.json.JSONObject jsonObject) {
                        if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                            ArticleLists articleLists = JSONParseUtils.paresEveryDaySeeInfo(jsonObject);
                            mIListenerDetailView.onLoadSuccessionListener(articleLists);
                        }
                    }
                });

    }


    /**
     * Adds the member's praise to article id; the success callback carries no count, so any
     * displayed total is adjusted by the view.
     */
    public void columnArticlePraise(String memberId, int id) {

        RequestClient.queryColumnArticlePraise(mContext, memberId, id, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mIListenerDetailView.onArticlePraiseSuccess();
                }
            }
        });
    }

    /**
     * Withdraws a praise; same shape as columnArticlePraise, but it reports through
     * onCancleArticlePraiseSuccess.
     */
    public void onCancelColumnArticlePraise(String memberId, int id) {

        RequestClient.cancelColumnArticlePraise(mContext, memberId, id, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mIListenerDetailView.onCancleArticlePraiseSuccess();
                }
            }
        });
    }
}
