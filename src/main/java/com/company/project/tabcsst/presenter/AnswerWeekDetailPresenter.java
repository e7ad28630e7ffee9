/*
 * Drives an AnswerWeek detail screen: each public method makes one RequestClient call. On a
 * response that JSONParseUtils.isSuccessRequest accepts, it parses the returnMap payload and hands
 * it to the IAnswerWeekDetailView set through setILoadView. Detail, order and hot-list results
 * reach the view only if it has been set by then. Because the class extends AnswerWeekPresenter,
 * the inherited loadData and its separate IAnswerWeekView callback remain usable alongside these
 * calls. Only the hot-list request forwards onFinish.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.callback.IAnswerWeekDetailView;
import com.company.project.tabcsst.model.AnswerWeek;
import com.company.project.tabcsst.model.AnswerWeekDetail;

import org.json.JSONObject;

import java.util.List;

/**
 * Subclassing keeps mContext and loadData from AnswerWeekPresenter, and the two presenters hold
 * independent view references.
 */
public class AnswerWeekDetailPresenter extends AnswerWeekPresenter {

    /**
     * Kept apart from the parent's private callback field, so calling setCallback does not affect
     * this view.
     */
    private IAnswerWeekDetailView iAnswerWeekDetailView;
    public void setILoadView(IAnswerWeekDetailView iLoadView) {
        this.iAnswerWeekDetailView = iLoadView;
    }

    public AnswerWeekDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Requests one AnswerWeek detail by member and item id, and delivers the returnMap string
     * parsed into AnswerWeekDetail.
     */
    public void loadDeatailData(String memberId, String id){
        RequestClient.requestAnswerWeekDetail(mContext, memberId, id, new RequestCallback<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    AnswerWeekDetail answerWeekDetail = JSONParseUtils.fromJson(returnMap, AnswerWeekDetail.class);
                    if(iAnswerWeekDetailView != null){
                        iAnswerWeekDetailView.onLoadDetailSuccess(answerWeekDetail);
                    }
                }
            }

        });
    }

    /**
     * Places an order for one AnswerWeek. price is not sent with the request; the callback
     * captures it and echoes it back with the order id, so answerWeekOrder(m, id, 9.9) yields
     * onOrderSuccess(orderId, 9.9).
     */
    public void answerWeekOrder(String memberId, String id, double price){
        RequestClient.answerWeekOrder(mContext, memberId, id, new RequestCallback<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                // returnMap is read as a plain string and passed on as the order id.
                String returnMap = JSONParseUtils.getString(response, "returnMap");
                if(iAnswerWeekDetailView != null){
                    iAnswerWeekDetailView.onOrderSuccess(returnMap, price);
                }
                }
            }
        });
    }

    /**
     * Fetches hot AnswerWeek items for an id and title. returnMap is parsed directly as a JSON
     * array, unlike the paged parent loader, which reads a nested list field.
     */
    public void loadHotAnswerWeekList(String memberId, String id, String title){
        RequestClient.requestHotAnswerWeekList(mContext, memberId, id, title, new RequestCallback<JSONObject>(){

            @Override
            public void onFinish() {
                super.onFinish();
                // The view is called here without a null check, so setILoadView must run before
                // this request ends.
                iAnswerWeekDetailView.onFinish();
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    List<AnswerWeek> list = JSONParseUtils.fromJsonArray(returnMap, AnswerWeek.class);
                    if(iAnswerWeekDetailView != null){
                        iAnswerWeekDetailView.onLoadHotAnswerWeekList(list);
                    }
                }
            }
        });
    }

    /**
     * Fetches share data for a type and objectId. The payload is pulled from the whole response
     * text via getReturnMap and parsed into ShareBean, which is passed to the view without a null
     * check, so the view must already be set.
     */
    public void getShareAddress(int type, int objectId) {
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    ShareBean bean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), ShareBean.class);
                    iAnswerWeekDetailView.onShareAddressSuccess(bean);
                }
            }

        });
    }
}
