/*
 * Wraps the article-detail network calls for an ITryArticleDetailView. Each public method sends
 * one request through RequestClient using the stored context. When JSONParseUtils.isSuccessRequest
 * accepts the response, the method parses the payload if there is one and passes it to the
 * matching view callback. Nothing is kept between calls; the only state is the context and view
 * given to the constructor. When the success check fails, onResponse calls no view method.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ITryArticleDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;

import org.json.JSONObject;

import java.util.List;

public class TryArticleDetailPresenter {
    private Context mContext;
    private ITryArticleDetailView mITryArticleDetailView;

    public TryArticleDetailPresenter(Context context, ITryArticleDetailView ITryColumnListView) {
        mContext = context;
        mITryArticleDetailView = ITryColumnListView;
    }

    /**
     * Asks for one article by id for the given member; on success the parsed ArticleDatailInfo
     * goes to onLoadArticleDatailInfoSuccess.
     */
    public void onLoadData(String memberId,int id) {
        RequestClient.selectArticleDetailById(mContext,memberId,id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ArticleDatailInfo mArticleDatailInfo = JSONParseUtils.paresArticleDatailInfo(response) ;
                    mITryArticleDetailView.onLoadArticleDatailInfoSuccess(mArticleDatailInfo);
                }
            }
        });
    }

    /**
     * Loads the featured comments of an article; the parsed list goes to
     * onLoadCommentListInfoSuccess.
     */
    public void onLoadCommentListData(String memberId,int articleId) {
        RequestClient.selectCommentFeatured(mContext,memberId,articleId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CommentListInfo> mCommentListInfos = JSONParseUtils.paresCommentFeatured(response) ;
                    mITryArticleDetailView.onLoadCommentListInfoSuccess(mCommentListInfos);
                }
            }


            // Among these requests, only this one overrides onFinish. It runs the base behaviour
            // first, then notifies the view, and it does this whether or not the success check in
            // onResponse passed.
            @Override
            public void onFinish() {
                super.onFinish();
                mITryArticleDetailView.onFinish() ;
            }
        });
    }


    /**
     * Adds a praise to an article; the response body is not parsed, only the success check decides
     * whether the view is told.
     */
    public void onColumnArticlePraise(String memberId,int articleId) {
        RequestClient.queryColumnArticlePraise(mContext,memberId,articleId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    mITryArticleDetailView.onArticlePraiseSuccess();
                }
            }
        });
    }

    /**
     * Removes a praise; like the praise call, it reports success without reading any data from the
     * response.
     */
    public void onCancelColumnArticlePraise(String memberId,int articleId) {
        RequestClient.cancelColumnArticlePraise(mContext,memberId,articleId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    mITryArticleDetailView.onCancleArticlePraiseSuccess();
                }
            }
        });
    }

    public void specialColumnOrder(String memberId,int specialColumnID) {
        RequestClient.specialColumnOrder(mContext,memberId,specialColumnID, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The JSON object is turned back into a string, getReturnMap selects part of
                    // it, and fromJson maps that part onto OrderCode for the view.
                    OrderCode code = JSONParseUtils.fromJson( JSONParseUtils.getReturnMap( response.toString())  ,OrderCode.class);
                    mITryArticleDetailView.onSubscribsuccess(code) ;
                }
            }
        });
    }


    /**
     * Unlike the other calls it sends no member id, only the share type and the collection id; the
     * reply is mapped onto ShareBean the same way as the order code.
     */
    public void getShareAddress(int type,int collectionId) {
        RequestClient.getShareAddress(mContext,type,collectionId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ShareBean share = JSONParseUtils.fromJson(  JSONParseUtils.getReturnMap( response.toString() ),ShareBean.class) ;
                    mITryArticleDetailView.onShareAddressSuccess(share);
                }
            }
        });
    }
}
