/*
 * Requests an eavesdropped answer for one question and answer pair. When the reply is accepted as
 * successful, it parses the reply into an EavesdroppingAnswer and passes it to the IComAnswerView
 * along with the caller's list position.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;

public class ComAnswerPresenter extends BasePresenter {
    public ComAnswerPresenter(Context context) {
        super(context);
    }

    private IComAnswerView view;

    public void setView(IComAnswerView view) {
        this.view = view;
    }

    /**
     * position is not sent to the server; it is captured as final so the callback can tell the
     * view which row the result belongs to.
     */
    public void eavesdroppingAnswer(String memberId, int questionId, int answerId, final int position) {
        RequestClient.eavesdroppingAnswer(mContext, memberId, questionId, answerId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    EavesdroppingAnswer datab = JSONParseUtils.paresEavesdroppingAnswer(response.toString());
                    view.onGetDataSuccess(datab, position);
                }
            }
        });
    }

}
