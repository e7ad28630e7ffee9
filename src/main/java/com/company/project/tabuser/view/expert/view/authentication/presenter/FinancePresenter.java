/*
 * Fetches data for the finance certification screen and hands parsed results to an IFinanceView.
 * setFinanceView must run before loadData or onQueryPrompt, because both response callbacks call
 * the stored view directly. Responses that fail isSuccessRequest never reach the view.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceInit;
import com.company.project.tabuser.view.feedback.model.PromptData;

import org.json.JSONObject;

public class FinancePresenter extends BasePresenter {
    private IFinanceView financeView;

    public FinancePresenter(Context context) {
        super(context);
    }

    public void setFinanceView(IFinanceView financeView) {
        this.financeView = financeView;
    }

    /**
     * Requests the certificate question set for memberId. On success it parses the string under
     * "returnMap" into a FinanceInit and passes it to onLoadSuccess.
     */
    public void loadData(String memberId){
        RequestClient.certificateQuestionInit(mContext, memberId, new RequestCallback<JSONObject>(){
            @Override
            public void onResponse(JSONObject jsonObject) {
                if(JSONParseUtils.isSuccessRequest(mContext,jsonObject)){
                    FinanceInit data=JSONParseUtils.fromJson(JSONParseUtils.getString(jsonObject, "returnMap"),FinanceInit.class);
                    financeView.onLoadSuccess(data);
                }
            }
        });
    }

    public void onQueryPrompt(final int id) {
        RequestClient.queryPrompt(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Runs the base callback's own response handling before the success check;
                // loadData's callback does not make this call.
                super.onResponse(jsonObject);
                if (JSONParseUtils.isSuccessRequest(mContext,jsonObject)) {
                    PromptData data=JSONParseUtils.paresPromptData(jsonObject);
                    // The request id is passed back so the view can tell which prompt a result
                    // belongs to.
                    financeView.onGetPrompt(data, id);
                }
            }
        });
    }
}
