/*
 * Loads one page of a column's articles through selectArticleByColumnIdForPage and reports both
 * the parsed ArticleLists and the end of each request to ISuccessionListenerInfoView. It matches
 * EverydaySeePresenter step for step and differs from ListenerDetailPresenter's loader only in
 * also forwarding onFinish.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ISuccessionListenerInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

import org.json.JSONObject;

public class SuccessionListenerPresenter {
    private Context mContext;
    private ISuccessionListenerInfoView mISuccessionListenerInfoView;


    public SuccessionListenerPresenter(Context context, ISuccessionListenerInfoView ISuccessionListenerInfoView) {
        mContext = context;
        mISuccessionListenerInfoView = ISuccessionListenerInfoView;
    }

    public void loadSuccessionListenerData(int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {

        RequestClient.selectArticleByColumnIdForPage(mContext, columnId, memberId, hasVoice, pageNum, pageSize, ordertype,
                new RequestCallback<JSONObject>() {

                    @Override
                    public void onResponse(org.json.JSONObject jsonObject) {
                        // Parsing uses paresEveryDaySeeInfo, the same parser the other column-page
                        // loaders use, so all three read one response shape.
                        if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                            ArticleLists articleLists = JSONParseUtils.paresEveryDaySeeInfo(jsonObject);
                            mISuccessionListenerInfoView.onLoadSuccessionListener(articleLists);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The base onFinish runs before the view's, so the view is notified last.
                        super.onFinish();
                        mISuccessionListenerInfoView.onFinish();
                    }
                });

    }
}
