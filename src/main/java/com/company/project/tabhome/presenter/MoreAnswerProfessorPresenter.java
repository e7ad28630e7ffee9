/*
 * Searches professors by keyword one page at a time and passes each page of AnswerProfessor items
 * to an IMoreAnswerProfessorView. It then signals the end of the request through onFinish.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.callback.IMoreAnswerProfessorView;
import com.company.project.tabhome.model.AnswerProfessor;

import org.json.JSONObject;

import java.util.List;

public class MoreAnswerProfessorPresenter extends BasePresenter{

    private IMoreAnswerProfessorView view;

    public MoreAnswerProfessorPresenter(Context context) {
        super(context);
    }

    public void setView(IMoreAnswerProfessorView view) {
        this.view = view;
    }

    /**
     * page is forwarded unchanged. The presenter keeps no record of pages or keyword, so the
     * caller must supply both on every call.
     */
    public void searchAppIndexProfessor(String keyword,int page){
        RequestClient.searchAppIndexProfessor(mContext, keyword,page, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<AnswerProfessor> data = JSONParseUtils.paresAnswerProfessorDatas(response.toString());
                    if (view!=null){
                        view.onGetDatasSuccess(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view. onFinish();
            }
        });
    }

}
