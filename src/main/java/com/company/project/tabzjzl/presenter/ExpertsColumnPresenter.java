/*
 * Fetches the expert column screen's data through RequestClient and forwards parsed results to
 * IExpertsColumnInfoView. Each load method sends one request with an anonymous RequestCallback.
 * Responses are parsed and delivered only when JSONParseUtils.isSuccessRequest accepts them, so a
 * rejected response produces no view call. Only the column list request overrides onFinish, which
 * makes it the sole place the view's onFinish is called.
 */
package com.company.project.tabzjzl.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.callback.IExpertsColumnInfoView;
import com.company.project.tabzjzl.model.AllFeatureTypeData;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.model.ImageSrc;

import org.json.JSONObject;

import java.util.List;

public class ExpertsColumnPresenter {

    private Context mContext;
    private IExpertsColumnInfoView mIExpertsColumnInfoView;

    /**
     * The context is reused for every request and every success check; the view receives all
     * results.
     */
    public ExpertsColumnPresenter(Context context, IExpertsColumnInfoView iExpertsColumnInfoView) {
        mContext = context;
        mIExpertsColumnInfoView = iExpertsColumnInfoView;
    }

    /**
     *  加载Banner
     */
    public void loadBanner() {
        RequestClient.queryExpertBanner(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // When this check fails, nothing is parsed and the view hears nothing from this
                // request.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<ImageSrc> imageSrcList = JSONParseUtils.paresExpertBanner(response);
                    mIExpertsColumnInfoView.onLoadBannerSuccess(imageSrcList);
                }
            }
        });
    }

    /**
     * 加载专家专栏数据
     */
    public void loadMemberExpertsList(String memberId,String ordertype, int pageNum, int pageSize) {
        // All four arguments go to the request unchanged; choosing the page and order is left to
        // the caller.
        RequestClient.getMemberExpertsList(mContext, memberId,ordertype, pageNum, pageSize, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<ButtomTabledata> buttomTabledataList = JSONParseUtils.paresButtomTabledata(response);
                    mIExpertsColumnInfoView.onLoadExpertsColumnInfoSuccess(buttomTabledataList);
                }
            }

            @Override
            public void onFinish() {
                // Runs the base callback's finish handling before notifying the view.
                super.onFinish();
                // Only the column list request reaches the view's onFinish, so a view that waits
                // for this to stop a loading indicator depends on loadMemberExpertsList having
                // been called.
                mIExpertsColumnInfoView.onFinish();
            }
        });
    }

    /**
     * 查询所有特色类型
     */
    public void loadAllFeatureType() {
        RequestClient.selectAllFeatureType(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A rejected response leaves the feature types undelivered, and nothing follows,
                // because no onFinish is overridden here.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<AllFeatureTypeData> allFeatureTypeDataList = JSONParseUtils.paresAllFeatureTypeData(response);
                    mIExpertsColumnInfoView.onLoadAllFeatureTypeSuccess(allFeatureTypeDataList);
                }
            }
        });
    }

}
