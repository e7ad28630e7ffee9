/*
 * Backs a question detail screen: it loads the detail, likes or unlikes a single answer, and
 * fetches share data. Each of these is one RequestClient call that reports to the
 * IProDetailZdzjView set with setView. Callbacks act only after JSONParseUtils.isSuccessRequest
 * accepts the response. The like and cancel calls carry the list position pos into the callback,
 * so the view can update that one row without reloading the detail.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IProDetailZdzjView;
import com.company.project.tabcsdy.model.CsdyQuestionDetail;

import org.json.JSONObject;

public class ProDetailZdzjPresenter extends BasePresenter {

    private IProDetailZdzjView view;

    public ProDetailZdzjPresenter(Context context) {
        super(context);
    }

    public void setView(IProDetailZdzjView view) {
        this.view = view;
    }

    /**
     * 查询常识答疑详情
     * @param memberId
     * @param questionId
     */
    public void selectQuestionDetailById(String memberId,int questionId){
        RequestClient.selectQuestionDetailById(mContext, memberId, questionId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The full response text goes to parseCsdyQuestionDetail; nothing is delivered
                    // if the check above fails.
                    CsdyQuestionDetail detail = JSONParseUtils.parseCsdyQuestionDetail(response.toString());
                    if (view!=null){
                        view.onGetCsdyQuestionDetailSuccess(detail);
                    }
                }
            }
        });
    }

    /**
     * 点赞
     * @param memberId
     * @param answerId
     */
    public void answerPraise(String memberId,String answerId,final int pos){
        // pos is final so the anonymous callback can capture it. It is never sent to the server
        // and only comes back through onPraiseSuccess.
        RequestClient.answerPraise(mContext, memberId, answerId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    //点赞成功
                    if (view!=null){
                        view.onPraiseSuccess(pos);
                    }
                }
            }
        });
    }

    public void answerCancelPraise(String memberId,String answerId,final int pos){
        // Works like answerPraise, with the same answerId and pos flow, but ends in
        // onCancelPraiseSuccess.
        RequestClient.answerCancelPraise(mContext, memberId, answerId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    //取消点赞成功
                    if (view!=null){
                        view.onCancelPraiseSuccess(pos);
                    }
                }
            }
        });
    }

    public void getShareAddress(int type,int obj){


        // type and obj are forwarded unchanged, and the returnMap section of the reply is mapped
        // onto ShareBean.
        RequestClient.getShareAddress(mContext,type,obj,new RequestCallback<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){

                    ShareBean share = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()),ShareBean.class);
                    view.onShareAddressSuccess(share);
                }
            }
        });
    }
}
