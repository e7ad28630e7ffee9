/*
 * Loads one page of comments for an article in a column, delivers the parsed CommentInfo list to
 * the view, and then signals the end of the request separately through onFinish. The page position
 * lives with the caller, since pageNum and pageSize are only forwarded.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ICommentListView;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentInfo;

import org.json.JSONObject;

import java.util.List;

public class CommentListPresenter {
    private Context mContext;
    private ICommentListView mICommentListView;


    public CommentListPresenter(Context context, ICommentListView ICommentListView) {
        mContext = context;
        mICommentListView = ICommentListView;
    }

    public void displayCommentList(String memberId, int articleId, int columnId, int pageNum, int pageSize) {

        RequestClient.selectCommentByArticleId(mContext, memberId, articleId, columnId, pageNum, pageSize, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<CommentInfo> mCommentListInfos = JSONParseUtils.paresCommentListInfo(jsonObject);
                    mICommentListView.onLoadCommentListInfoSuccess(mCommentListInfos);
                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs before the view's, so the view is notified last; besides
                // the success list, this is the view's only signal from this request.
                super.onFinish();
                mICommentListView.onFinish();
            }
        });
    }
}
