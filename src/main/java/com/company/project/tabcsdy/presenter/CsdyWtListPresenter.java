/*
 * Loads recommended questions page by page for an ICsdyWtListView and follows experts from that
 * list. A page reply that passes isSuccessRequest is parsed into CsdyWtItem objects, and the end
 * of each page request is forwarded to the view as onFinish. The follow request treats both server
 * success and a failure whose msg contains 已关注 as success.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICsdyWtListView;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

import org.json.JSONException;

public class CsdyWtListPresenter extends BasePresenter {
    private ICsdyWtListView view;

    public CsdyWtListPresenter(Context context) {
        super(context);
    }

    public void setView(ICsdyWtListView view) {
        this.view = view;
    }


    /**
     * No paging state is kept here; the caller supplies pageNum and pageSize on each call.
     */
    public void selectAllRecommendQuestionForPage(String memberId, int pageNum, int pageSize) {
        RequestClient.selectAllRecommendQuestionForPage(mContext, memberId, pageNum, pageSize, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CsdyWtItem> datas = JSONParseUtils.parseCsdyWtItemDatas(response.toString());
                    if (view != null) {
                        view.onGetCsdyWtItemDatasSuccess(datas);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.onFinish();
                }
            }
        });
    }


    /**
     * pos is only echoed back to the view to identify the followed row.
     */
    public void attentionExpert(String memberId, String professorId, final int pos) {
        RequestClient.attentionExpert(mContext, memberId, professorId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (view != null) {
                        view.onAttentionSuccess(pos);
                    }
                } else {
                    try {
                        // getString throws JSONException when msg is absent; the catch below
                        // prints it and the view gets no callback.
                        String temp = response.getString("msg");
                        // For example, a failed reply whose msg contains 已关注 still calls
                        // onAttentionSuccess(pos), while any other message is ignored.
                        if (view != null && !StringUtils.isEmpty(temp) && temp.contains("已关注")) {
                            view.onAttentionSuccess(pos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
