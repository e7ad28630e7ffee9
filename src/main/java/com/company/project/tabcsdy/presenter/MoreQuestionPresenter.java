/*
 * Loads one page of a question list for a question id and hands the CsdyMoreQuestionItem list plus
 * pageSize to the IMoreQuestionView set through setCallback. It unpacks the response in the same
 * steps as MorePersonPresenter: it reads returnMap, then reads pageSize and list from it. There is
 * no onFinish override here, so the view hears from this presenter only on success.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.IMoreQuestionView;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;

import org.json.JSONObject;

import java.util.List;

public class MoreQuestionPresenter extends BasePresenter {

    private IMoreQuestionView callback;

    public void setCallback(IMoreQuestionView callback) {
        this.callback = callback;
    }

    public MoreQuestionPresenter(Context context) {
        super(context);
    }

    public void loadData(String memberId,String questionId,String pageNum){
        RequestClient.requestMoreQuestion(mContext, memberId, questionId, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // returnMap comes back as a JSON string, so the next two reads parse their
                    // fields out of that string rather than out of a JSONObject.
                    String returnMap = JSONParseUtils.getString(response,"returnMap");
                    int pageSize = JSONParseUtils.getInt(returnMap,"pageSize");
                    String jsonArray = JSONParseUtils.getString(returnMap,"list");
                    // The list array text is mapped element by element onto CsdyMoreQuestionItem.
                    List<CsdyMoreQuestionItem> datas = JSONParseUtils.fromJsonArray(jsonArray,CsdyMoreQuestionItem.class);
                    if (callback!=null){
                        callback.onLoadDataSuccess(datas,pageSize);
                    }
                }
            }
        });
    }
}
