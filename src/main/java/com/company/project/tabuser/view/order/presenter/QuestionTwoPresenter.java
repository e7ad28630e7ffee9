/*
 * Drives an answer list screen through four requests. These load the answers, praise an answer,
 * cancel a praise, and choose the best answer. Each callback acts only when isSuccessRequest
 * accepts the response and a view was set through setiQuestionTwoView, so results arrive only
 * while a view is attached. The praise, cancel and best-answer calls take a list position that is
 * never sent and is returned unchanged on success, so the view can update that row. No onFinish is
 * overridden, so a failed request produces no view call.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IQuestionTwoView;
import com.company.project.tabuser.view.order.model.QuestionTwoBean;

import org.json.JSONObject;

public class QuestionTwoPresenter extends BasePresenter {
    private IQuestionTwoView iQuestionTwoView;

    public QuestionTwoPresenter(Context context) {
        super(context);
    }

    public void setiQuestionTwoView(IQuestionTwoView iQuestionTwoView) {
        this.iQuestionTwoView = iQuestionTwoView;
    }

    /**
     * Unlike the other requests here, floorTagId is an int and is passed to the request as an int.
     */
    public void loadData(String userId, int floorTagId) {
        RequestClient.selectAnswerByNotTapExpertsQuestionId(mContext,
                userId,
                floorTagId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // The "returnMap" string is parsed into a QuestionTwoBean before the
                            // view check, so parsing happens even when no view is attached.
                            QuestionTwoBean detail = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    QuestionTwoBean.class);
                            if (iQuestionTwoView != null) {
                                iQuestionTwoView.onLoadSucceed(detail);
                            }
                        }
                    }
                });
    }

    /**
     * id and quId go to the request unchanged, and position only returns to the view on success.
     */
    public void answerPraise(String id, String quId, final int position) {
        RequestClient.answerPraise(mContext,
                id,
                quId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            if (iQuestionTwoView != null) {
                                iQuestionTwoView.onPraiseSuccess(position);
                            }
                        }
                    }
                });
    }

    /**
     * This mirrors answerPraise with the cancel request and reports the same position back.
     */
    public void answerCancelPraise(String id, String quId, final int position) {
        RequestClient.answerCancelPraise(mContext,
                id,
                quId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            if (iQuestionTwoView != null) {
                                iQuestionTwoView.onCancelPraiseSuccess(position);
                            }
                        }
                    }
                });
    }

    /**
     * id, quId and floorTagId are sent in that order. position is not sent and only identifies the
     * row in onChooseBestAnswerSucceed, e.g. 2 in gives 2 back.
     */
    public void chooseBestAnswer(String id, String quId, String floorTagId, final int position) {
        RequestClient.chooseBestAnswer(mContext,
                id,
                quId,
                floorTagId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            if (iQuestionTwoView != null) {
                                iQuestionTwoView.onChooseBestAnswerSucceed(position);
                            }
                        }
                    }
                });
    }
}
