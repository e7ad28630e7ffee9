/*
 * Sends a new article comment through RequestClient and, once the response passes
 * JSONParseUtils.isSuccessRequest, tells the attached ICszxAddPlView through onPlSuccess. The view
 * is read when the reply arrives, so setView only has to be called before then. A failed request
 * produces no view call here.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICszxAddPlView;

import org.json.JSONObject;

public class CszxAddPlPresenter extends BasePresenter {

    /**
     * Held view; while it is null, successful responses are dropped without notice.
     */
    private ICszxAddPlView view;

    public CszxAddPlPresenter(Context context) {
        super(context);
    }

    public void setView(ICszxAddPlView view) {
        this.view = view;
    }

    /**
     * 添加文章评论
     * @param memberId
     * @param articleId
     * @param content
     */
    public void reportArticleComment(int memberId,int articleId,String content){
        RequestClient.reportArticleComment(mContext, memberId, articleId, content, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is not read; only the success check decides whether the view
                // is told.
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    //评论成功
                    if (view!=null){
                        view.onPlSuccess();
                    }
                }
            }
        });
    }
}
