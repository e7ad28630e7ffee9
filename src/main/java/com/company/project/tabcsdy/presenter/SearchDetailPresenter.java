/*
 * Runs one keyword search that returns both matching questions and answer experts, and passes the
 * two lists together to the ICsdySearchDetailView set through setCallback. The returnMap string is
 * read once and both arrays are taken from it. questionList is mapped to CsdyMoreQuestionItem and
 * answerExpertList to CsdyMorePersonItem, reusing the item models of the paged lists. Nothing
 * reaches the view unless isSuccessRequest passes.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICsdySearchDetailView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;

import org.json.JSONObject;

import java.util.List;

public class SearchDetailPresenter extends BasePresenter {

    private ICsdySearchDetailView callback;

    public void setCallback(ICsdySearchDetailView callback) {
        this.callback = callback;
    }

    public SearchDetailPresenter(Context context) {
        super(context);
    }

    public void loadData(String memberId, String keyword){
        RequestClient.requestQuestionAndExpert(mContext, memberId, keyword, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    String returnMap = JSONParseUtils.getString(response,"returnMap");
                    // Both arrays are read from the same returnMap string before either is parsed,
                    // so the view receives them as a pair in a single call.
                    String questionString = JSONParseUtils.getString(returnMap,"questionList");
                    String answerExpertString = JSONParseUtils.getString(returnMap,"answerExpertList");
                    List<CsdyMoreQuestionItem> questionList = JSONParseUtils.fromJsonArray(questionString,CsdyMoreQuestionItem.class);
                    List<CsdyMorePersonItem> answerExpertList = JSONParseUtils.fromJsonArray(answerExpertString,CsdyMorePersonItem.class);
                    if (callback!=null){
                        callback.onLoadDataSuccess(questionList,answerExpertList);
                    }
                }
            }
        });
    }
}
