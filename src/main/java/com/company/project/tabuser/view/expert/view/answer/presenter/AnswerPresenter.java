/*
 * Fetches one page of an expert's answers and reports it to the view set through setAnswerView,
 * which must be set before loadData is called. For a successful response, the returnMap is parsed
 * into AnswerBean and passed to onLoadSuccess. onFinish is forwarded whenever the request callback
 * finishes.
 */
package com.company.project.tabuser.view.expert.view.answer.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.answer.callback.IAnswerView;
import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;

import org.json.JSONObject;

/**
 * 加载专家"我的回答"列表。
 */
public class AnswerPresenter extends BasePresenter {
    private IAnswerView answerView;

    public AnswerPresenter(Context context) {
        super(context);
    }

    public void setAnswerView(IAnswerView answerView) {
        this.answerView = answerView;
    }

    /**
     * @param type      1 普通专家 0 官方专家
     * @param condition 状态筛选, 0 全部
     */
    public void loadData(String userId, int type, int pageNum, int condition) {
        // Every number is sent as a string built by concatenation; for example, type 0 and pageNum
        // 2 become "0" and "2".
        RequestClient.queryAppMemberAnswer(mContext, userId, "" + type, "" + pageNum, "" + condition, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // An unsuccessful response makes no onLoadSuccess call, so the view only hears
                // onFinish.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    AnswerBean data = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), AnswerBean.class);
                    answerView.onLoadSuccess(data);
                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs first, and then the view is told, so it can stop its
                // loading indicators.
                super.onFinish();
                answerView.onFinish();
            }
        });
    }
}
