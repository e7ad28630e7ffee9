/*
 * Sends a reply to an existing article comment through RequestClient.articleCommentReply and tells
 * the view once the server accepts it. The presenter stores only the context and view given at
 * construction, so replies need no call order and each call starts its own request.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IArticleCommentReplyView;

import org.json.JSONObject;

public class ArticleCommentReplyPresenter {
    private Context mContext;
    private IArticleCommentReplyView mIArticleCommentReplyView;

    public ArticleCommentReplyPresenter(Context context, IArticleCommentReplyView IColumnCommentView) {
        mContext = context;
        mIArticleCommentReplyView = IColumnCommentView;
    }

    public void commentReplySuccess(int articleId, String memberId, String content, int commentId) {

        RequestClient.articleCommentReply(mContext, articleId, memberId, content, commentId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                // Success is judged by JSONParseUtils.isSuccessRequest using the stored context;
                // when it rejects the response, the view gets no call at all.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mIArticleCommentReplyView.onLoadCommentReplySuccess();
                }
            }
        });
    }
}
