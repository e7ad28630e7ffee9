/*
 * Requests one page of a column's articles, passing hasVoice and ordertype through unchanged, and
 * gives the parsed ArticleLists to the view along with a separate finish signal.
 * ListenerDetailPresenter and SuccessionListenerPresenter issue the same request with the same
 * parsing; only the view callbacks differ.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IEveryDaySeeInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

import org.json.JSONObject;

public class EverydaySeePresenter {
    private Context mContext;
    private IEveryDaySeeInfoView mIEveryDaySeeInfoView;


    public EverydaySeePresenter(Context context, IEveryDaySeeInfoView IEveryDaySeeInfoView) {
        mContext = context;
        mIEveryDaySeeInfoView = IEveryDaySeeInfoView;
    }

    public void loadEveryDayData(int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {

        // All six arguments go to selectArticleByColumnIdForPage as given; no defaults or checks
        // are applied here, and pageNum is not remembered between calls.
        RequestClient.selectArticleByColumnIdForPage(mContext, columnId, memberId, hasVoice, pageNum, pageSize, ordertype,
                new RequestCallback<JSONObject>() {

                    @Override
                    public void onResponse(org.json.JSONObject jsonObject) {
                        if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                            ArticleLists articleLists = JSONParseUtils.paresEveryDaySeeInfo(jsonObject);
                            mIEveryDaySeeInfoView.onLoadEverydaySee(articleLists);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Forwarded after the base onFinish, giving the view an end-of-request
                        // hook next to onLoadEverydaySee.
                        super.onFinish();
                        mIEveryDaySeeInfoView.onFinish();
                    }
                });

    }
}
