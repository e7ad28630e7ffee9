/*
 * Issues the home screen's requests, one per public method, and routes each parsed result to the
 * matching IHomeView callback. Each method follows the same path: RequestClient sends the call
 * with mContext, the anonymous RequestCallback checks the reply through
 * JSONParseUtils.isSuccessRequest, parses it into a bean or list, and hands that to the view. The
 * view field is the only state the methods share, so setView must run before any response lands;
 * callbacks with a null check drop their result when it is unset. The methods are independent and
 * may be called in any order.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.bean.QueryAppIndexBonusBean;
import com.company.project.tabhome.callback.IHomeView;
import com.company.project.tabhome.model.Cshinfo;
import com.company.project.tabhome.model.CsstItem;
import com.company.project.tabhome.model.LiveModel;
import com.company.project.tabhome.model.Module;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.brabeno.basetools.utils.StringUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter {

    /**
     * Every callback reads this field when its response arrives, so a later setView call redirects
     * replies to requests that are still in flight.
     */
    private IHomeView view;

    public HomePresenter(Context context) {
        super(context);
    }

    public void setView(IHomeView view) {
        this.view = view;
    }



    //首页轮播图
    public void queryAppIndexBanner(){
        RequestClient.queryAppIndexBanner(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    // Each parse in this class works on response.toString(), so the JSON object is
                    // turned back into text and parsed again.
                    GetAppPageIndex1Bean data = JSONParseUtils.parseGetAppPageIndex1Bean(response.toString());
                    if(view!=null){
                        view.onGetAppPageIndex1Success(data);
                    }
                }
            }
        });
    }

    //查询直播列表
    public void queryAppIndexLive(String memberId,final int flag){
        RequestClient.queryAppIndexLive(mContext, memberId,new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    LiveModel data = JSONParseUtils.parseLiveModel(response.toString());
                    if(view!=null){
                        view.onGetAppPageIndex2Success(data,flag);
                    }
                }
            }
        });
    }

    public void queryAppIndexFeatureList(String memberId, String type){
        RequestClient.queryAppIndexFeatureList(mContext, memberId,type,new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<ButtomTabledata> data = JSONParseUtils.parseButtomTabledatas(response.toString());
                    if(view!=null){
                        view.onGetAppPageIndex3Success(data);
                    }
                }
            }
        });
    }

    public void queryAppIndexArticle(){
        RequestClient.queryAppIndexArticle(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<Cshinfo> data = JSONParseUtils.parseCshinfoDatas(response.toString());
                    if(view!=null){
                        view.onGetAppPageIndex5Success(data);
                    }
                }
            }
        });
    }

    //查询奖金列表
    public void queryAppIndexBonus(String memberId){
        // This is the one request in the class built with RequestCallback(false) and checked with
        // the three-argument isSuccessRequest, also given false. The other requests here use the
        // default forms.
        RequestClient.queryAppIndexBonus(mContext,memberId, new RequestCallback<JSONObject>(false) {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,false,response)){
                    QueryAppIndexBonusBean.ReturnMapBean data = JSONParseUtils.paresQueryAppIndexBonusBean(response.toString());
                    if(view!=null){
                        view.onQueryAppIndexBonusSuccess(data);
                    }
                }else{
                    view.onQueryAppIndexBonusFailed();
                }

            }
        });
    }

    //领取奖金
    public void receiveAppBonus(String memberId, String bonusId){
        RequestClient.receiveAppBonus(mContext, memberId, bonusId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply carries no data the view needs; only the fact of success is passed on.
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    if(view!=null){
                        view.onReceiveAppBonusSuccess();
                    }
                }
            }
        });
    }

    //查询模块
    public void queryAppIndexPartList(){
        RequestClient.queryAppIndexPartList(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<Module> data =JSONParseUtils.paresModules(response.toString());
                    if(view!=null){
                        view.onQueryModulesSuccess(data);
                    }
                }
            }
        });
    }

    /**
     *   首页 学习中心banner图
     */
    public void queryAppStudyPartImg(){
        RequestClient.queryAppStudyPartImg(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<CsstItem> data =JSONParseUtils.paresCsstItems(response.toString());
                    if(view!=null){
                        view.onQueryCsstItemsSuccess(data);
                    }
                }
            }

            // Forwards onFinish to the view after super.onFinish has run. This is the only request
            // in this class that overrides onFinish.
            @Override
            public void onFinish() {
                super.onFinish();
                view.onFinish();
            }
        });
    }

    //热门问答
    public void selectAllRecommendQuestionForPage(String memberId){
        // The two numbers after the member id are fixed, so every call sends 1 and 3.
        RequestClient.selectAllRecommendQuestionForPage(mContext, memberId,1,3, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<CsdyWtItem> data = JSONParseUtils.parseCsdyWtItemDatas(response.toString());
                    if(view!=null){
                        view.onGetCsdyWtItemDatasSuccess(data);
                    }
                }
            }
        });
    }

    /**
     * pos is captured, hence final, and echoed to onAttentionSuccess so the view can update the
     * item at that position.
     */
    public void attentionExpert(String memberId, String professorId, final int pos){
        RequestClient.attentionExpert(mContext, memberId, professorId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    if(view!=null){
                        view.onAttentionSuccess(pos);
                    }
                }else{
                    // A failed request still counts as success when its msg contains 已关注, so the
                    // item at pos is updated just as for a fresh follow. For example, pos 2 with
                    // that message ends in onAttentionSuccess(2).
                    try {
                        // getString throws JSONException when msg is absent; the catch prints the
                        // trace and the view is not notified.
                        String temp = response.getString("msg");
                        if(!StringUtils.isEmpty(temp)&&temp.contains("已关注")){
                            view.onAttentionSuccess(pos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //预约直播
    public void orderAppLive(String memberId,String liveId){
        // onOrderAppLiveSuccess takes no arguments here, whereas the list screen's version passes
        // back a position.
        RequestClient.orderAppLive(mContext, memberId, liveId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    if(view!=null){
                        view.onOrderAppLiveSuccess();
                    }
                }
            }
        });
    }
}
