/*
 * Loads one page of a person list for a question and hands it, together with the pageSize from the
 * reply, to the IMorePersonView set through setCallback. The response is unpacked in steps:
 * returnMap is read as a string, then pageSize and the list array are read from that string, and
 * the array is mapped to CsdyMorePersonItem objects. onFinish is forwarded too, behind the same
 * null check as the data callback.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.IMorePersonView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;

import org.json.JSONObject;

import java.util.List;

public class MorePersonPresenter extends BasePresenter {

    private IMorePersonView callback;

    public void setCallback(IMorePersonView callback) {
        this.callback = callback;
    }

    public MorePersonPresenter(Context context) {
        super(context);
    }

    public void loadData(String memberId,String questionId,String pageNum){
        RequestClient.requestMorePerson(mContext, memberId, questionId, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The base handler runs before the success check, so RequestCallback's own
                // response handling is kept.
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    String returnMap = JSONParseUtils.getString(response,"returnMap");
                    // pageSize comes from the reply rather than from the request, so the view can
                    // compare it with the size of the returned list.
                    int pageSize = JSONParseUtils.getInt(returnMap,"pageSize");
                    String jsonArray = JSONParseUtils.getString(returnMap,"list");
                    List<CsdyMorePersonItem> datas = JSONParseUtils.fromJsonArray(jsonArray,CsdyMorePersonItem.class);
                    if (callback!=null){
                        callback.onLoadDataSuccess(datas,pageSize);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callback!=null){
                    callback.onFinish();
                }
            }
        });
    }
}
