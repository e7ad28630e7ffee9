/*
 * Loads law-library data through RequestClient and passes the parsed results to an IFgkView: the
 * home info, the list of first-level libraries, an order result and a share address. Each public
 * method sends one asynchronous request. Its handler checks the response with
 * JSONParseUtils.isSuccessRequest, reads the "returnMap" payload and forwards the result, but only
 * if a view has been set with setCallback. Call setCallback before any request; results that
 * arrive while the field is null are parsed and then dropped.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.callback.IFgkView;
import com.company.project.tabcsst.model.laws.FirstLawLibrary;
import com.company.project.tabcsst.model.laws.LawLibaryInfo;

import org.json.JSONObject;

import java.util.List;

public class FgkPresenter extends BasePresenter {

    /**
     * Receives every result; stays null until setCallback is called, so each handler checks it
     * before use.
     */
    private IFgkView callback;

    public FgkPresenter(Context context) {
        super(context);
    }

    public void setCallback(IFgkView callback) {
        this.callback = callback;
    }

    /**
     * On success the "returnMap" string is parsed as one LawLibaryInfo object and given to
     * onLoadDataSuccess; a response that fails isSuccessRequest reaches the view by no path in
     * this class.
     */
    public void loadData(String memberId) {
        RequestClient.requestFgkHomeData(mContext, memberId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");

                    LawLibaryInfo lawLibaryInfo = JSONParseUtils.fromJson(returnMap, LawLibaryInfo.class);

                    if (callback != null) {
                        callback.onLoadDataSuccess(lawLibaryInfo);
                    }
                }
            }

        });
    }

    /**
     * Follows the same flow as loadData, but here "returnMap" is read as a JSON array and parsed
     * with fromJsonArray into a List of FirstLawLibrary for onLoadLawList.
     */
    public void loadLawList() {
        RequestClient.requestFirstLawLibrayList(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");

                    List<FirstLawLibrary> lawLibraryList = JSONParseUtils.fromJsonArray(returnMap, FirstLawLibrary.class);

                    if (callback != null) {
                        callback.onLoadLawList(lawLibraryList);
                    }
                }
            }
        });
    }
    /**
     * The "returnMap" string from the order response goes to onLoadOrderCodeSuccess unparsed, so
     * its format is left to the view to interpret.
     */
    public void orderLawLibrary(String memberId,String type) {
        RequestClient.orderLawLibrary(mContext, memberId, type, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    if (callback != null) {
                        callback.onLoadOrderCodeSuccess(returnMap);
                    }
                }
            }
        });
    }
    /**
     * The payload is taken with getReturnMap from the whole response text rather than getString on
     * the JSONObject, then parsed into a ShareBean for onShareAddressSuccess.
     */
    public void getShareAddress(int type,int objectId) {
        RequestClient.getShareAddress(mContext,type,objectId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ShareBean shareBean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()), ShareBean.class);
                    if (callback != null) {
                        callback.onShareAddressSuccess(shareBean);
                    }
                }
            }
        });
    }
}
