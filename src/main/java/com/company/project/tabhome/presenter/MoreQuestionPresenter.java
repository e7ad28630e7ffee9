/*
 * Searches questions by keyword one page at a time and hands each parsed page of Question items to
 * an IQuestionView. It then reports the end of the request through onFinish.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.callback.IQuestionView;
import com.company.project.tabhome.model.Question;

import org.json.JSONObject;

import java.util.List;

public class MoreQuestionPresenter extends BasePresenter {

    private IQuestionView view;

    public MoreQuestionPresenter(Context context) {
        super(context);
    }

    public void setView(IQuestionView view) {
        this.view = view;
    }

        /**
         * No member id is sent, only keyword and page, and the caller supplies the page number
         * each time.
         */
        public void searchAppIndexQuestion(String keyword, int page){
        RequestClient.searchAppIndexQuestion(mContext, keyword,page, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<Question> data = JSONParseUtils.paresQuestionDatas(response.toString());
                    if (view!=null){
                        view.onGetDatasSuccess(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.onFinish();
            }
        });
    }
}
