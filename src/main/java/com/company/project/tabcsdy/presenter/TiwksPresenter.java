/*
 * Supports a question-asking screen with two requests. quickQuestionInit loads a
 * QuickQuestionInitBean.ReturnMapBean for the member, and addQuickQuestion submits a new question.
 * Each response is checked with isSuccessRequest, parsed from the full response string by its own
 * JSONParseUtils method, and passed to the ITiwksView set through setView. The view receives
 * nothing when a request fails.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.AddQuickQuestionBean;
import com.company.project.tabcsdy.bean.QuickQuestionInitBean;
import com.company.project.tabcsdy.callback.ITiwksView;

import org.json.JSONObject;

public class TiwksPresenter extends BasePresenter {

    private ITiwksView view;

    public TiwksPresenter(Context context) {
        super(context);
    }

    public void setView(ITiwksView view) {
        this.view = view;
    }

    public void addQuickQuestion(String memberId,String questionTitle,
                                 String picture,int questionType,
                                 String questionServiceMode){
        // questionType is the only int argument; the other fields are forwarded as strings exactly
        // as given.
        RequestClient.addQuickQuestion(mContext, memberId, questionTitle, picture, questionType, questionServiceMode, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The parsed AddQuickQuestionBean is handed to the view, so the view can use
                    // whatever the server returns about the new question.
                    AddQuickQuestionBean data = JSONParseUtils.paresAddQuickQuestionBean(response.toString());
                    if (view!=null){
                        view.onGetAddSuccess(data);
                    }
                }
            }
        });
    }

    public void quickQuestionInit(String memberId){
        RequestClient.quickQuestionInit(mContext, memberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // Only the ReturnMapBean part of QuickQuestionInitBean is handed on, so the
                    // view never sees the outer wrapper.
                    QuickQuestionInitBean.ReturnMapBean datas = JSONParseUtils.paresQuickQuestionInit(response.toString());
                    if (view!=null){
                        view.onInitSuccess(datas);
                    }
                }
            }
        });
    }
}
