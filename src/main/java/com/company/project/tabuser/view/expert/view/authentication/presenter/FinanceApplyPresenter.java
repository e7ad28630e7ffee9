/*
 * Submits a professor's finance settings and fetches prompt text for the finance apply view.
 * upDada forwards its nine string arguments to certificateQuestionProfessor and, on success,
 * parses the whole body into a FinanceApplyBean for onUpLoadSuccess. onQueryPrompt requests one
 * prompt id and returns the parsed PromptData with that same id, so a view that asks for several
 * prompts can tell the replies apart.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceApplyView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceApplyBean;
import com.company.project.tabuser.view.feedback.model.PromptData;

import org.json.JSONObject;

public class FinanceApplyPresenter extends BasePresenter {
    /**
     * Both callbacks use this without a null check, so set it first.
     */
    IFinanceApplyView financeApplyView;

    public void setFinanceApplyView(IFinanceApplyView financeApplyView) {
        this.financeApplyView = financeApplyView;
    }

    public FinanceApplyPresenter(Context c) {
        super(c);
    }

    /**
     * Prices and flags all arrive as strings and are passed on without conversion.
     */
    public void upDada(String memberId, String goodAt, String description, String answerPrice, String
            listenPrice, String isFlag, String isTrace, String isFree, String isOpen) {
        RequestClient.certificateQuestionProfessor(mContext, memberId, goodAt, description, answerPrice,
                listenPrice, isFlag, isTrace, isFree, isOpen, new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            FinanceApplyBean data = JSONParseUtils.fromJson(response.toString(), FinanceApplyBean.class);
                            financeApplyView.onUpLoadSuccess(data);
                        }
                    }
                });
    }

    /**
     * id is final so the callback can capture it and echo it back with the data.
     */
    public void onQueryPrompt(final int id) {
        RequestClient.queryPrompt(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Runs the parent callback's onResponse before the success check, which upDada's
                // callback does not do.
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    PromptData data = JSONParseUtils.paresPromptData(response);
                    financeApplyView.onGetPrompt(data, id);
                }
            }
        });
    }

}
