/*
 * Drives a training-data detail screen through an ITrainDataDetailView. It loads the item itself,
 * loads pages of its comments, likes and unlikes a comment, publishes a comment, places an order
 * and fetches a share address. Every request runs asynchronously and reports back only when
 * isSuccessRequest accepts the response and a view has been set with setCallback. The like, unlike
 * and publish actions also need the response's top-level "type" to equal 1; any other value logs
 * the server's "msg" instead.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;
import android.util.Log;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.callback.ITrainDataDetailView;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataComment;

import org.json.JSONObject;

import java.util.List;

public class TrainDataDetailPresenter extends BasePresenter {


    /**
     * Shared by all handlers; null until setCallback, and each handler tests it before calling.
     */
    private ITrainDataDetailView callback;

    public TrainDataDetailPresenter(Context context) {
        super(context);
    }

    public void setCallback(ITrainDataDetailView callback) {
        this.callback = callback;
    }

    /**
     * Parses the "returnMap" string of the detail response into one TrainData object for
     * onLoadDetailSuccess.
     */
    public void loadTrainDetail(String memberId, String id) {
        RequestClient.requestTrainDataDetail(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");

                    TrainData trainData = JSONParseUtils.fromJson(returnMap, TrainData.class);

                    if (callback != null) {
                        callback.onLoadDetailSuccess(trainData);
                    }
                }
            }

        });
    }

    /**
     * Reads "pageSize" and "list" from the "returnMap" string. The list becomes TrainDataComment
     * objects, and both values go to onLoadCommentSuccess; for example, {"pageSize":4,"list":[]}
     * passes an empty list and 4.
     */
    public void loadCommentList(String memberId, String id, String pageNum) {
        RequestClient.requestTrainDataComment(mContext, memberId, id, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");
                    String listString = JSONParseUtils.getString(returnMap, "list");
                    List<TrainDataComment> trainDataCommentList = JSONParseUtils.fromJsonArray(listString, TrainDataComment.class);
                    if (callback != null) {
                        callback.onLoadCommentSuccess(trainDataCommentList, pageSize);
                    }
                }
            }

            // Reports the end of the comment request to the view through onFinish, separately from
            // the success path above.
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
     * position and data are final so the anonymous callback can capture them. They are returned
     * unchanged to onPraiseSuccess, which lets the view match the result to the row that was
     * tapped.
     */
    public void praise(String memberId, String id, String type, final int position, final TrainDataComment data) {
        RequestClient.weiClassPraise(mContext, memberId, id, type, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // This int "type" is read from the top level of the response text, not from
                    // returnMap, and shadows the String parameter of the same name. A value of 1
                    // counts as success.
                    int type = JSONParseUtils.getInt(response.toString(), "type");
                    if (callback != null) {
                        if (type == 1) {
                            callback.onPraiseSuccess(position, data);
                        } else {
                            String msg = JSONParseUtils.getString(response, "msg");
                            Log.e("TrainDataPraiseError", msg);
                        }
                    }

                }
            }
        });
    }

    /**
     * Mirrors praise: onCancelPraiseSuccess gets the same position and comment back, but only when
     * "type" is 1.
     */
    public void cancelPraise(String memberId, String id, String type, final int position, final TrainDataComment data) {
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
                            Log.e("TrainDataPraiseError", msg);
                        }
                    }
                }
            }
        });
    }


    /**
     * On a "type" of 1, onPublishCommentSuccess is called with no data. Any refresh of the comment
     * list has to be requested separately, for example through loadCommentList.
     */
    public void publishComment(String memberId, String id, String content) {
        RequestClient.trainDataPublishComment(mContext, memberId, id, content, new RequestCallback<JSONObject>() {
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
                            Log.e("TrainDataCommentError", msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * The raw "returnMap" string of the order response goes to onOrderSuccess without parsing.
     */
    public void trainDataOrder(String memberId, String id) {
        RequestClient.trainDataOrder(mContext, memberId, id, new RequestCallback<JSONObject>() {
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
     * Reads the payload with getReturnMap from the full response text and parses it as a ShareBean
     * for onShareAddressSuccess.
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
