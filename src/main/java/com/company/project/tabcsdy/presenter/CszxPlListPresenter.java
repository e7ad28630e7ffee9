/*
 * Loads one page of comments for the article given by queryId and passes the parsed CszxPlItem
 * list to the ICszxPlListView set through setView. Parsed items are delivered only on a successful
 * response. onFinish is forwarded to the view at the end of every request, so the view learns the
 * request ended even when no data came.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICszxPlListView;
import com.company.project.tabcsdy.model.CszxPlItem;

import org.json.JSONObject;

import java.util.List;

public class CszxPlListPresenter extends BasePresenter {

    private ICszxPlListView view;

    public CszxPlListPresenter(Context context) {
        super(context);
    }

    public void setView(ICszxPlListView view) {
        this.view = view;
    }

    /**
     * 查询文章评论列表
     * @param queryId
     * @param pageNum
     */
    public void queryArticleComment(int queryId, int pageNum){
        RequestClient.queryArticleComment(mContext, queryId, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The full response string goes to parseCszxPlItemDatas, which pulls out the
                    // comment items for this page.
                    List<CszxPlItem> datas = JSONParseUtils.parseCszxPlItemDatas(response.toString());
                    if (view!=null){
                        view.onGetDatasSuccess(datas);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after super.onFinish, so the base handling completes before the view
                // reacts.
                view.onFinish();
            }
        });
    }
}
