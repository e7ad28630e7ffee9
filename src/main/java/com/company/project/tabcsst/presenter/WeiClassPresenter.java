/*
 * Fetches one page of micro-classes, filtered by title and ordering, and passes the list with its
 * paging numbers to an IWeiClassView set through setCallback. It also forwards the request's
 * finish event to the view.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.IWeiClassView;
import com.company.project.tabcsst.model.WeiClass;

import org.json.JSONObject;

import java.util.List;

public class WeiClassPresenter extends BasePresenter {

    private IWeiClassView callback;

    public WeiClassPresenter(Context context) {
        super(context);
    }

    public void setCallback(IWeiClassView callback) {
        this.callback = callback;
    }

    /**
     * Three values are read from the "returnMap" string: "total" and "pageSize" as ints, and
     * "list" as an array of WeiClass. All three go to onLoadSuccess, with pageSize before total.
     */
    public void loadData(String memberId, String title, String pagerNum, String ordertype) {
        RequestClient.requestWeiClassListData(mContext, memberId, title, pagerNum, ordertype, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    // For example, returnMap {"total":25,"pageSize":3,"list":[…]} gives total 25
                    // and pageSize 3. Note the argument order in the call below: list, pageSize,
                    // then total.
                    int total = JSONParseUtils.getInt(returnMap, "total");
                    int pageSize = JSONParseUtils.getInt(returnMap, "pageSize");

                    String listString = JSONParseUtils.getString(returnMap, "list");

                    List<WeiClass> weiClassList = JSONParseUtils.fromJsonArray(listString, WeiClass.class);

                    if (callback != null) {
                        callback.onLoadSuccess(weiClassList, pageSize, total);
                    }
                }
            }

            // Calls the view's onFinish after the base finish handling; this does not depend on
            // the success check in onResponse.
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
