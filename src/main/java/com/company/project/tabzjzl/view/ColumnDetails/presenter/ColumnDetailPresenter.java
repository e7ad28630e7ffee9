/*
 * Drives the column detail screen: loading the column's info, subscribing to it, paging through
 * its latest articles and fetching a share address. Each public method fires one RequestClient
 * call and, when JSONParseUtils.isSuccessRequest accepts the reply, parses it into a model and
 * hands that to its own IColumnDetailView callback. The presenter keeps no state beyond the
 * context and view, so the methods can be called in any order and the view keeps track of which
 * results it awaits.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IColumnDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.company.project.tabzjzl.view.ColumnDetails.model.ColumnDetailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;

import org.json.JSONObject;

import java.util.List;

public class ColumnDetailPresenter {
    private Context mContext;
    private IColumnDetailView mIColumnDetailView;


    public ColumnDetailPresenter(Context context, IColumnDetailView IColumnDetailView) {
        mContext = context;
        mIColumnDetailView = IColumnDetailView;

    }

    /**
     * 加载专栏详情
     */
    public void onLoadData(int id, String memberId) {

        RequestClient.selectWeeklyMagazineById(mContext, id, memberId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                // The detail is parsed only after the success check, so paresColumnDetailInfo is
                // never given a rejected reply from this path.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    ColumnDetailInfo columnDetailInfo = JSONParseUtils.paresColumnDetailInfo(jsonObject);
                    mIColumnDetailView.onLoadColumnDetailInfoSuccesss(columnDetailInfo);
                }
            }
        });
    }

    /**
     * The server's order data comes back as an OrderCode, which the view receives through
     * onSubscribsuccess.
     */
    public void specialColumnOrder(String memberId, int columnId) {
        RequestClient.specialColumnOrder(mContext, memberId, columnId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    // The reply is turned back into text and passed to getReturnMap, whose result
                    // fromJson maps onto OrderCode; getShareAddress decodes its ShareBean the same
                    // way.
                    OrderCode code = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(jsonObject.toString()), OrderCode.class);
                    mIColumnDetailView.onSubscribsuccess(code);
                }
            }
        });
    }

    /**
     * pageNum and pageSize pass straight to the request; the presenter remembers no page, so the
     * caller advances pageNum itself and each page arrives as a separate list.
     */
    public void loadLatestArticle(String memberId, int columnId, int pageNum, int pageSize) {
        RequestClient.selectLatestUpdateArticle(mContext, memberId, columnId, pageNum, pageSize, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<ArticleList> mArticleLists = JSONParseUtils.paresLatestUpdateArticle(jsonObject);
                    mIColumnDetailView.onLoadLatestUpdateArticle(mArticleLists);
                }
            }
        });
    }

    //分享专栏
    public void getShareAddress(int type, int objectId) {
        // type and objectId are sent unchanged, and the decoded ShareBean goes to
        // onShareAddressSuccess.
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    ShareBean share = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(jsonObject.toString()), ShareBean.class);
                    mIColumnDetailView.onShareAddressSuccess(share);
                }
            }
        });
    }

}
