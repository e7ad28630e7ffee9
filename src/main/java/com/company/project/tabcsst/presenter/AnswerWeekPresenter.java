/*
 * Loads one page of AnswerWeek items. loadData sends the member, title and page number; on an
 * accepted response it pulls returnMap, reads pageSize and the list field from it, and reports
 * both to the IAnswerWeekView set via setCallback. Both the end signal and the result are dropped
 * when no callback is set.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.IAnswerWeekView;
import com.company.project.tabcsst.model.AnswerWeek;

import org.json.JSONObject;

import java.util.List;

public class AnswerWeekPresenter extends BasePresenter{

    private IAnswerWeekView callback;
    public void setCallback(IAnswerWeekView callback) {
        this.callback = callback;
    }

    public AnswerWeekPresenter(Context context) {
        super(context);
    }

    /**
     * All three arguments go to RequestClient unchanged; pageNum stays a String.
     */
    public void loadData(String memberId, String title, String pageNum){
        RequestClient.requestAnswerWeekList(mContext, memberId, title, pageNum,new RequestCallback<JSONObject>(){

            @Override
            public void onFinish() {
                super.onFinish();
                if(callback != null){
                    callback.onFinish();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    // The value read from pageSize is what arrives as the totalCount parameter of
                    // onLoadSuccess.
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");
                    // returnMap is itself a JSON object string, and list is a nested array inside
                    // it, as in {"pageSize":10,"list":[...]}.
                    String listString = JSONParseUtils.getString(returnMap, "list");
                    List<AnswerWeek> answerWeekList = JSONParseUtils.fromJsonArray(listString, AnswerWeek.class);
                    if(callback != null){
                        callback.onLoadSuccess(answerWeekList, pageSize);
                    }
                }
            }

        });
    }
}
