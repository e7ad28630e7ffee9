/*
 * Serves the subscribed-article detail screen: loading the article body, loading its featured
 * comments, praising or un-praising it, and fetching a share address. Each method issues one
 * RequestClient call whose reply must pass JSONParseUtils.isSuccessRequest before the matching
 * ISubscribArticleDetailView callback runs. Nothing is cached between calls, so the article and
 * its comments are separate requests the view can start in either order, and the view tracks
 * praise state itself.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ISubscribArticleDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;

import org.json.JSONObject;

import java.util.List;

public class SubscribArticleDetailPresenter {
    private Context mContext;
    /**
     * The single view that every callback in this class reports to, set once in the constructor.
     */
    private ISubscribArticleDetailView mITryArticleDetailView;


    public SubscribArticleDetailPresenter(Context context, ISubscribArticleDetailView mITryArticleDetailView) {
        mContext = context;
        // this. is required because the parameter shares the field's name; without it the
        // assignment would target the parameter and the field would stay null.
        this.mITryArticleDetailView = mITryArticleDetailView;
    }

    public void onLoadData(String memberId, int id) {

        RequestClient.selectArticleDetailById(mContext, memberId, id, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    ArticleDatailInfo mArticleDatailInfo = JSONParseUtils.paresArticleDatailInfo(jsonObject);
                    mITryArticleDetailView.onLoadArticleDatailInfoSuccess(mArticleDatailInfo);
                }
            }
        });
    }

    public void onLoadCommentListData(String memberId, int articleId) {
        // Fetches the featured comments only, not a paged list, so no pageNum or pageSize is sent;
        // the parsed CommentListInfo list goes to the view, and the view's onFinish follows the
        // base callback's.
        RequestClient.selectCommentFeatured(mContext, memberId, articleId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<CommentListInfo> mCommentListInfos = JSONParseUtils.paresCommentFeatured(jsonObject);
                    mITryArticleDetailView.onLoadCommentListInfoSuccess(mCommentListInfos);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mITryArticleDetailView.onFinish();
            }
        });
    }


    /**
     * Praise and cancel take the same member and article id; which of the two to call is the
     * view's decision.
     */
    public void onColumnArticlePraise(String memberId, int id) {
        RequestClient.queryColumnArticlePraise(mContext, memberId, id, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mITryArticleDetailView.onArticlePraiseSuccess();
                }
            }
        });
    }

    public void onCancelColumnArticlePraise(String memberId, int id) {
        RequestClient.cancelColumnArticlePraise(mContext, memberId, id, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mITryArticleDetailView.onCancleArticlePraiseSuccess();
                }
            }
        });
    }


    //分享 返回地址
    public void getShareAddress(int type, int objectId) {
        // Same share flow as ColumnDetailPresenter.getShareAddress: the reply text goes through
        // getReturnMap and fromJson into a ShareBean.
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    ShareBean share = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(jsonObject.toString()), ShareBean.class);
                    mITryArticleDetailView.onShareAddressSuccess(share);
                }
            }
        });
    }
}
