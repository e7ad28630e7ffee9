/*
 * Drives the article detail screen: it loads the detail, likes or unlikes the article and fetches
 * share data, each as one RequestClient call whose callback reports to the ICszxDetailView set
 * through setView. Every callback first runs JSONParseUtils.isSuccessRequest with mContext and
 * does nothing more if it fails, so the view only hears about successful calls. The like and
 * cancel requests pass no parsed payload, so the view has to update its own state on onDzSuccess
 * or onCancelDzSuccess.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.ICszxDetailView;
import com.company.project.tabcsdy.model.CszxDetail;

import org.json.JSONObject;

public class CszxDetailPresenter extends BasePresenter {

    private ICszxDetailView view;

    public CszxDetailPresenter(Context context) {
        super(context);
    }

    public void setView(ICszxDetailView view) {
        this.view = view;
    }

    /**
     * 查询APP理财文章详情
     * @param memberId
     * @param id
     */
    public void queryAppArticleDetail(String memberId,int id){
        RequestClient.queryAppArticleDetail(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // The whole response is turned back into a string and handed to
                    // parseCszxDetailData, which builds the CszxDetail model from it.
                    CszxDetail data = JSONParseUtils.parseCszxDetailData(response.toString());
                    if (view!=null){
                        view.onGetDataSuccess(data);
                    }
                }
            }
        });
    }

    /**
     * 点赞
     * @param memberId
     * @param id
     */
    public void praiseFinanceArticle(int memberId,int id){
        RequestClient.praiseFinanceArticle(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Success carries no data here; the view decides how the like count or icon
                // changes.
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    if (view!=null){
                        view.onDzSuccess();
                    }
                }
            }
        });
    }

    /**
     * 取消点赞
     * @param memberId
     * @param id
     */
    public void canceleFinanceArticle(int memberId,int id){
        RequestClient.canceleFinanceArticle(mContext, memberId, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    if (view!=null){
                        view.onCancelDzSuccess();
                    }
                }
            }
        });
    }

    public void getShareAddress(int id,int obj){


        RequestClient.getShareAddress(mContext,id,obj,new RequestCallback<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    // getReturnMap takes out the returnMap section as text, and fromJson maps that
                    // text onto ShareBean.
                    ShareBean share = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()),ShareBean.class);
                    view.onShareAddressSuccess(share);
                }
            }
        });
    }
}
