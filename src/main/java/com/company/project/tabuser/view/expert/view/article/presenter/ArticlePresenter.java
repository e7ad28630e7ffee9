/*
 * Loads pages of the member's articles and deletes articles through RequestClient, then passes the
 * results to an IArticleView. setArticleView must be called before any response arrives, because
 * both callbacks use the view without a null check. Only responses that isSuccessRequest accepts
 * reach onLoadSucceed or onDeleteSucceed.
 */
package com.company.project.tabuser.view.expert.view.article.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.article.callback.IArticleView;
import com.company.project.tabuser.view.expert.view.article.model.ArticleBean;

import org.json.JSONObject;

public class ArticlePresenter extends BasePresenter {
    private IArticleView articleView;

    public ArticlePresenter(Context context) {
        super(context);
    }

    public void setArticleView(IArticleView articleView) {
        this.articleView = articleView;
    }

    public void LoadData(String memberId, final int pageNum) {
        RequestClient.queryAppFeatureArticle(mContext, memberId, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The response's return map is parsed into an ArticleBean, which carries the
                    // rows and the page count that the screen uses for paging.
                    ArticleBean data = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), ArticleBean.class);
                    articleView.onLoadSucceed(data);
                }
            }

            // Not gated by the success check, so the screen's refresh indicator ends even when
            // onLoadSucceed is skipped.
            @Override
            public void onFinish() {
                super.onFinish();
                articleView.onFinish();
            }
        });
    }

    /**
     * The position is passed through unchanged so the screen can remove that row once the server
     * confirms.
     */
    public void delete(String memberId, String id, final int position) {
        RequestClient.deleteAppFeatureArticle(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    articleView.onDeleteSucceed(position);
                }
            }
        });
    }
}
