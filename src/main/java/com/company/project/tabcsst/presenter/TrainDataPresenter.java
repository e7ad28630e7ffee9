/*
 * Supplies a training-data list screen through an ITrainDataView. loadAllType fetches the category
 * list, and loadAllTrainData fetches one filtered, ordered page of items. Both parse the
 * "returnMap" payload only after isSuccessRequest passes and report to the view only when
 * setCallback has supplied one. Only the list request forwards onFinish.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.ITrainDataView;
import com.company.project.tabcsst.model.TrainData;
import com.company.project.tabcsst.model.TrainDataType;

import org.json.JSONObject;

import java.util.List;

public class TrainDataPresenter extends BasePresenter {

    /**
     * Null until setCallback; results that arrive before then are parsed and discarded.
     */
    private ITrainDataView callback;

    public TrainDataPresenter(Context context) {
        super(context);
    }

    public void setCallback(ITrainDataView callback) {
        this.callback = callback;
    }

    /**
     * Here "returnMap" is itself the JSON array of categories, so it is parsed directly into
     * TrainDataType objects with no "list" wrapper.
     */
    public void loadAllType() {
        RequestClient.requestAllTrainDataType(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");

                    List<TrainDataType> trainDataTypeList = JSONParseUtils.fromJsonArray(returnMap, TrainDataType.class);

                    if (callback != null) {
                        callback.onLoadAllTypeSuccess(trainDataTypeList);
                    }
                }
            }

        });
    }


    /**
     * pageNum, title, typeId and orderType are passed to the request as strings, unchanged. The
     * reply's "returnMap" holds "pageSize" and a "list" of TrainData, and both go to
     * onLoadAllTrainDataSuccess; for example, {"pageSize":1,"list":[{…}]} yields one item and 1.
     */
    public void loadAllTrainData(String pageNum, String
            title, String typeId, String orderType) {
        RequestClient.requestTrainDataList(mContext, pageNum, title, typeId, orderType, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");
                    String listString = JSONParseUtils.getString(returnMap, "list");
                    List<TrainData> trainDataList = JSONParseUtils.fromJsonArray(listString, TrainData.class);
                    if (callback != null) {
                        callback.onLoadAllTrainDataSuccess(trainDataList, pageSize);
                    }
                }
            }

            // Calls the view's onFinish after the base finish handling; this runs apart from the
            // success check in onResponse.
            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }


}
