/*
 * Loads the list of trial-read articles for a column and, when JSONParseUtils.isSuccessRequest
 * accepts the response, hands the parsed TryReadColumnInfo list to the ITryReadColumnView given at
 * construction. A rejected response calls no view method, and the presenter keeps no state apart
 * from the context and view.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ITryReadColumnView;
import com.company.project.tabzjzl.view.ColumnDetails.model.TryReadColumnInfo;

import org.json.JSONObject;

import java.util.List;

public class TryReadColumnInfoPresenter {
    private Context mContext;
    private ITryReadColumnView mITryReadColumnView;

    public TryReadColumnInfoPresenter(Context context, ITryReadColumnView ITryReadColumnView) {
        mContext = context;
        mITryReadColumnView = ITryReadColumnView;
    }

    /**
     * Here the column id is a String, not an int as in the article presenter; it is passed
     * unchanged to the request.
     */
    public void onLoadData(String memberId,String columnId) {
        RequestClient.getMemberExpertsTryingtoreadthelist(mContext, memberId, columnId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<TryReadColumnInfo> tryReadColumnInfos = JSONParseUtils.paresTryReadColumnInfo(response);
                    mITryReadColumnView.onLoadTryReadColumnInfoSuccesss(tryReadColumnInfos);
                }
            }
        });
    }
}
