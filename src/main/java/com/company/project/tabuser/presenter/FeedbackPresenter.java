/*
 * Sends user feedback and loads prompt data through RequestClient. Each view callback fires only
 * after JSONParseUtils.isSuccessRequest accepts the response. The view passed to the constructor
 * is called without a null check, so it must be non-null.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.IFeedbackView;
import com.company.project.tabuser.view.feedback.model.PromptData;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedbackPresenter {

    private Context mContext;
    private IFeedbackView mIFeedbackView;


    public FeedbackPresenter(Context mContext, IFeedbackView mIFeedbackView) {
        this.mContext = mContext;
        this.mIFeedbackView = mIFeedbackView;
    }

    /**
     * Reports only success. A rejected response produces no view callback from this method.
     */
    public void questionFeedback(String memberId, String content, String phone) {

        RequestClient.queryAppDispose(mContext, memberId, content, phone, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Runs only for a successful response.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    mIFeedbackView.onFeedbackSuccess();
                }
            }
        });
    }

    /**
     * position is forwarded unchanged to the prompt query. Unlike questionFeedback, this handler
     * calls super.onResponse before checking for success.
     */
    public void onQueryPrompt(int position) {
        RequestClient.queryPrompt(mContext, position, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The parsed PromptData is handed straight to the view.
                    PromptData data = JSONParseUtils.paresPromptData(response);
                    mIFeedbackView.onGetPrompt(data);
                }
            }
        });

    }
}
