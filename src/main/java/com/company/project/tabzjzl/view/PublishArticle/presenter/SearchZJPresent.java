/*
 * Runs one column search request per onLoadData call and forwards results to the ISearchView given
 * at construction. A successful response is parsed into a SearchContentBean list and passed to
 * onSearchSuccess. The view's onFinish is called from the request callback's onFinish, after the
 * base callback's own handling.
 */
package com.company.project.tabzjzl.view.PublishArticle.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.PublishArticle.callback.ISearchView;
import com.company.project.tabzjzl.view.PublishArticle.model.SearchContentBean;

import org.json.JSONObject;

import java.util.List;

/**
 * 搜索专栏列表P层
 */
public class SearchZJPresent {

    private Context mContext;

    private ISearchView mISearchView;

    public SearchZJPresent(ISearchView mISearchView, Context mContext) {
        this.mISearchView = mISearchView;
        this.mContext = mContext;
    }

    //搜索专栏列表
    public void onLoadData(String mId, String key, String columnId, int pageNum, int pageSiza) {
        // Page number and size are passed through unchanged; the caller tracks paging.
        RequestClient.selectExpertSpecialColumn(mContext, mId, key, columnId, pageNum, pageSiza,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A rejected response reaches the view only through onFinish, with no
                        // result list.
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            List<SearchContentBean> mSearchZJBeans = JSONParseUtils.paresExpertSpecialColumn(response);
                            mISearchView.onSearchSuccess(mSearchZJBeans);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The base callback finishes first, and then the view is told the request
                        // is done.
                        super.onFinish();
                        mISearchView.onFinish();
                    }
                });
    }

}
