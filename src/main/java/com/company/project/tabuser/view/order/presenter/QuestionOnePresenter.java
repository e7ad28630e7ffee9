/*
 * Drives a question detail screen through four requests. These load the detail, praise an answer,
 * cancel a praise, and add a question through addQuestionToClosely. Each callback acts only when
 * isSuccessRequest accepts the response and a view has been set through setiQuestionOneView, so a
 * missing view simply drops the result. The praise calls take the caller's list position and echo
 * it back on success, so the view knows which row to update. No onFinish is overridden here, so
 * the view gets no call on failure.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IQuestionOneView;
import com.company.project.tabuser.view.order.model.QuestionOneBean;

import org.json.JSONObject;

public class QuestionOnePresenter extends BasePresenter {
    private IQuestionOneView iQuestionOneView;

    public QuestionOnePresenter(Context context) {
        super(context);
    }

    public void setiQuestionOneView(IQuestionOneView iQuestionOneView) {
        this.iQuestionOneView = iQuestionOneView;
    }

    public void loadData(String userId, String floorTagId) {
        RequestClient.selectTapExpertsQuestionDetail(mContext,
                userId,
                floorTagId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // The view is checked before parsing, so no parsing is done when
                            // nobody is listening.
                            if (iQuestionOneView != null) {
                                // The "returnMap" string of the response is parsed into a
                                // QuestionOneBean.
                                QuestionOneBean data = JSONParseUtils.fromJson(
                                        JSONParseUtils.getString(response.toString(), "returnMap"),
                                        QuestionOneBean.class);
                                iQuestionOneView.onLoadSucceed(data);
                            }
                        }
                    }
                });
    }

    /**
     * id and quId are passed unchanged to the request. position is only kept for the success
     * callback and is never sent.
     */
    public void answerPraise(String id, String quId, final int position) {
        RequestClient.answerPraise(mContext,
                id,
                quId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            if (iQuestionOneView != null) {
                                // Returns the same position that was passed in, e.g. 5 in gives
                                // onPraiseSuccess(5).
                                iQuestionOneView.onPraiseSuccess(position);
                            }
                        }
                    }
                });
    }

    /**
     * This mirrors answerPraise with the cancel request. position is only echoed back to the view
     * on success.
     */
    public void answerCancelPraise(String id, String quId, final int position) {
        RequestClient.answerCancelPraise(mContext,
                id,
                quId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            if (iQuestionOneView != null) {
                                iQuestionOneView.onCancelPraiseSuccess(position);
                            }
                        }
                    }
                });
    }

    /**
     * userId, questionId and remark go to the request in that order, and success is reported with
     * no data.
     */
    public void addQuestionToClosely(String userId,String questionId,String remark){
        RequestClient.addQuestionToClosely(mContext,
                userId,
                questionId,
                remark,
                new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (iQuestionOneView != null) {
                        iQuestionOneView.onToCloselySucceed();
                    }
                }
            }
        });
    }
}
