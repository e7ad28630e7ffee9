/*
 * Loads question categories and paged questions for an ICsdyShyDyView, and follows experts from
 * the list. Successful category replies become CsdyTwItem lists and question replies become
 * CsdyWtItem lists, and the question request also forwards onFinish to the view. A follow reports
 * success either when the server accepts it or when its error message says the expert is already
 * followed, so the view gets the same onAttentionSuccess call in both cases.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICsdyShyDyView;
import com.company.project.tabcsdy.model.CsdyTwItem;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

import org.json.JSONException;

public class CsdyShyDyPresenter extends BasePresenter {
    private ICsdyShyDyView view;

    public CsdyShyDyPresenter(Context context) {
        super(context);
    }

    public void setView(ICsdyShyDyView view) {
        this.view = view;
    }

    public void selectAllQuestionType() {
        RequestClient.selectAllQuestionType(mContext, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CsdyTwItem> datas = JSONParseUtils.parseCsdyTwItemDatas(response.toString());
                    if (view != null) {
                        view.onGetTypeDatasSuccess(datas);
                    }
                }
            }
        });
    }

    /**
     * Paging values pass through untouched; the presenter does not remember the page, so repeated
     * or skipped pages depend on the caller.
     */
    public void selectAllQuestionForIndex(String memberId, int type, int pageNum, int pageSize) {
        RequestClient.selectAllQuestionForIndex(mContext, memberId, type, pageNum, pageSize, new RequestCallback<org.json.JSONObject>() {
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
                // The guard skips notifying the view if none is set when the request ends.
                if (view != null) {
                    view.onFinish();
                }
            }
        });
    }

    public void attentionExpert(String memberId, String professorId, final int pos) {
        RequestClient.attentionExpert(mContext, memberId, professorId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (view != null) {
                        view.onAttentionSuccess(pos);
                    }
                } else {
                    // A rejected reply is checked for its msg text, and a message containing 已关注
                    // counts as success because the requested follow already holds.
                    try {
                        String temp = response.getString("msg");
                        if (view != null && !StringUtils.isEmpty(temp) && temp.contains("已关注")) {
                            view.onAttentionSuccess(pos);
                        }
                    } catch (JSONException e) {
                        // A reply without a msg field raises JSONException, which is only printed,
                        // so the view hears nothing.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
