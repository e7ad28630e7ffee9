/*
 * Fetches pages of ButtomTabledata items for a member and hands each page to an
 * IMoreButtomTabledataView, then sends an onFinish notice when the request ends.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.callback.IMoreButtomTabledataView;
import com.company.project.tabzjzl.model.ButtomTabledata;

import org.json.JSONObject;

import java.util.List;

public class MoreButtomTabledataPresenter extends BasePresenter {

    private IMoreButtomTabledataView view;

    public MoreButtomTabledataPresenter(Context context) {
        super(context);
    }

    public void setView(IMoreButtomTabledataView view) {
        this.view = view;
    }

    /**
     * pageNumber goes straight into the request; no page state is held here.
     */
    public void queryAppIndexFeaturePage(String memberId,int pageNumber){
        RequestClient.queryAppIndexFeaturePage(mContext,memberId,pageNumber, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    // paresButtomTabledata takes the JSONObject itself rather than its toString
                    // text, unlike the parsers in the other presenters here.
                    List<ButtomTabledata> data =JSONParseUtils.paresButtomTabledata(response);
                    // Both this delivery and onFinish read the view field directly, so setView
                    // must have run before the response arrives.
                    view.onGetDatasSuccess(data);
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
