/*
 * Backs a search screen with three independent requests: question categories, two expert lists,
 * and following an expert. Each result goes to an ICsdySearchView only if the reply passes
 * isSuccessRequest and a callback has been set through setCallback. The calls share no state other
 * than the callback, so they can be issued in any order.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICsdySearchView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyTwItem;

import java.util.List;

public class CsdySearchPresenter extends BasePresenter {

    private ICsdySearchView callback;

    public void setCallback(ICsdySearchView callback) {
        this.callback = callback;
    }

    public CsdySearchPresenter(Context context) {
        super(context);
    }

    public void selectAllQuestionType() {
        RequestClient.selectAllQuestionType(mContext, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CsdyTwItem> datas = JSONParseUtils.parseCsdyTwItemDatas(response.toString());
                    if (callback != null) {
                        callback.onGetTypeDatasSuccess(datas);
                    }

                }
            }
        });
    }

    public void loadData(String memberId) {
        RequestClient.requestHotAndNewExpert(mContext, memberId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                // Calls the base onResponse before checking the reply.
                super.onResponse(jsonObject);
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    // Reads returnMap as a string and then pulls two arrays out of it by key:
                    // hotPushList feeds the first list passed to the view, and newList feeds the
                    // second.
                    String returnMap = JSONParseUtils.getString(jsonObject, "returnMap");
                    String reComStr = JSONParseUtils.getString(returnMap, "hotPushList");
                    String lastComStr = JSONParseUtils.getString(returnMap, "newList");

                    // Both lists are parsed as CsdyMorePersonItem, so the view gets the same shape
                    // for each.
                    List<CsdyMorePersonItem> reComList = JSONParseUtils.fromJsonArray(reComStr, CsdyMorePersonItem.class);
                    List<CsdyMorePersonItem> lastComList = JSONParseUtils.fromJsonArray(lastComStr, CsdyMorePersonItem.class);
                    if (callback != null) {
                        callback.onLoadDataSuccess(reComList, lastComList);
                    }
                }
            }
        });
    }

    /**
     * position and type are not sent with the request; they are echoed back on success so the view
     * can find the entry that was followed.
     */
    public void attentionExpert(String memberId, String professorId, final int position, final int type) {
        RequestClient.attentionExpert(mContext, memberId, professorId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    if (callback != null) {
                        callback.onAttentionSuccess(position, type);
                    }
                }
            }
        });
    }
}
