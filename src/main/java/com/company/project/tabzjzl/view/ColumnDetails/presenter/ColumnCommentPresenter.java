/*
 * Posts a new comment on an article and notifies the view when the server accepts it. Unlike the
 * reply presenter, no commentId is passed, only the article, member and text.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IColumnCommentView;

import org.json.JSONObject;

public class ColumnCommentPresenter {
    private Context mContext;
    private IColumnCommentView mIColumnCommentView;

    public ColumnCommentPresenter(Context context, IColumnCommentView IColumnCommentView) {
        mContext = context;
        mIColumnCommentView = IColumnCommentView;
    }

    public void commentSuccess(int articleId, String memberId, String content) {

        RequestClient.articleComment(mContext, articleId, memberId, content, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                // The view hears back only on a response that isSuccessRequest accepts; the
                // callback carries no data, so any update to a shown list is left to the view.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mIColumnCommentView.onLoadCommentSuccess();
                }
            }
        });
    }
}
