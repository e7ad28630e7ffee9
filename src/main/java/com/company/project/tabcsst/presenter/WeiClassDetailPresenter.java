/*
 * Runs a micro-class detail screen through an IWeiClassDetailView. It loads the class, pages
 * through its comments, likes or unlikes a comment, publishes a comment, places an order and
 * fetches share data. Each call sends one asynchronous request. Results reach the view only after
 * isSuccessRequest passes and a view has been set with setCallback. The like, unlike and publish
 * results further depend on the response's top-level "type" being 1; otherwise the server's "msg"
 * is logged under an error tag.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;
import android.util.Log;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.callback.IWeiClassDetailView;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.model.WeiClassComment;

import org.json.JSONObject;

import java.util.List;

public class WeiClassDetailPresenter extends BasePresenter {


    /**
     * Shared by every handler below; stays null until setCallback, and each handler checks it.
     */
    private IWeiClassDetailView callback;

    public WeiClassDetailPresenter(Context context) {
        super(context);
    }


    public void setCallback(IWeiClassDetailView callback) {
        this.callback = callback;
    }


    /**
     * The "returnMap" string of the detail response is parsed into one WeiClass and handed to
     * onLoadDetailSuccess.
     */
    public void loadClassDetail(String memberId, String id) {
        RequestClient.requestWeiClassDetailData(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    WeiClass weiClass = JSONParseUtils.fromJson(returnMap, WeiClass.class);

                    if (callback != null) {
                        callback.onLoadDetailSuccess(weiClass);
                    }
                }
            }

        });
    }

    /**
     * The comment page is unpacked from the "returnMap" string into the int "pageSize" and a
     * "list" of WeiClassComment objects, and both reach onLoadCommentSuccess. For example,
     * {"pageSize":3,"list":[{…},{…}]} gives two comments and 3.
     */
    public void loadCommentList(String memberId, String id, String pageNum) {
        RequestClient.requestWeiClassCommitData(mContext, memberId, id, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");
                    String listString = JSONParseUtils.getString(returnMap, "list");
                    List<WeiClassComment> weiClassCommentList = JSONParseUtils.fromJsonArray(listString, WeiClassComment.class);
                    if (callback != null) {
                        callback.onLoadCommentSuccess(weiClassCommentList, pageSize);
                    }
                }
            }

            // Passes the request's finish event on to the view, independently of whether
            // onResponse accepted the data.
            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * position and data are captured as finals by the anonymous callback and returned unchanged,
     * so the view can update the comment it liked.
     */
    public void praise(String memberId, String id, String type, final int position, final WeiClassComment data) {
        RequestClient.weiClassPraise(mContext, memberId, id, type, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The int "type" comes from the top level of the response text and hides the
                    // String parameter named type. Only 1 is treated as success.
                    int type = JSONParseUtils.getInt(response.toString(), "type");
                    if (callback != null) {
                        if (type == 1) {
                            callback.onPraiseSuccess(position, data);
                        } else {
                            String msg = JSONParseUtils.getString(response, "msg");
                            Log.e("WeiClassPraiseError", msg);
                        }
                    }

                }
            }
        });
    }

    /**
     * Same shape as praise, but on a "type" of 1 it calls onCancelPraiseSuccess with the captured
     * position and comment.
     */
    public void cancelPraise(String memberId, String id, String type, final int position, final WeiClassComment data) {
        RequestClient.weiClassCancelPraise(mContext, memberId, id, type, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    int type = JSONParseUtils.getInt(response.toString(), "type");
                    if (callback != null) {
                        if (type == 1) {
                            callback.onCancelPraiseSuccess(position, data);
                        } else {
                            String msg = JSONParseUtils.getString(response, "msg");
                            Log.e("WeiClassPraiseError", msg);
                        }
                    }
                }
            }
        });
    }


    /**
     * Success here means isSuccessRequest plus a "type" of 1. onPublishCommentSuccess carries no
     * data, so reloading the comment list is a separate call to loadCommentList.
     */
    public void publishComment(String memberId, String id, String content) {
        RequestClient.weiClassPublishComment(mContext, memberId, id, content, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    int type = JSONParseUtils.getInt(response.toString(), "type");
                    if (callback != null) {
                        if (type == 1) {
                            callback.onPublishCommentSuccess();
                        } else {
                            String msg = JSONParseUtils.getString(response, "msg");
                            Log.e("WeiClassCommentError", msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the order response's "returnMap" to onOrderSuccess as a raw string, without parsing.
     */
    public void weiClassOrder(String memberId, String id) {
        RequestClient.weiClassOrder(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    if (callback != null) {
                        callback.onOrderSuccess(returnMap);
                    }
                }
            }
        });
    }
    /**
     * Extracts the payload with getReturnMap from the response's full text, parses it into a
     * ShareBean and reports it through onShareAddressSuccess.
     */
    public void getShareAddress(int type,int objectId) {
        RequestClient.getShareAddress(mContext,type,objectId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ShareBean shareBean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), ShareBean.class);
                    if (callback != null) {
                        callback.onShareAddressSuccess(shareBean);
                    }
                }
            }
        });
    }

}
