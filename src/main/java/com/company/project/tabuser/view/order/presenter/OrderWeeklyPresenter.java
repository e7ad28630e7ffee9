/*
 * Loads a user's weekly order list through queryAppStudyOrderList, with type as the second filter,
 * and passes it to an IOrderWeeklyView. If isSuccessRequest accepts the response, the "returnMap"
 * string is parsed into an OrderWeeklyBean and given to onLoadSucceed. onFinish runs the base
 * handling and then notifies the view. Call setiOrderWeeklyView before loadData, since neither
 * callback checks the view for null.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IOrderWeeklyView;
import com.company.project.tabuser.view.order.model.OrderWeeklyBean;

import org.json.JSONObject;

public class OrderWeeklyPresenter extends BasePresenter {
    private IOrderWeeklyView iOrderWeeklyView;

    public OrderWeeklyPresenter(Context context) {
        super(context);
    }

    public void setiOrderWeeklyView(IOrderWeeklyView iOrderWeeklyView) {
        this.iOrderWeeklyView = iOrderWeeklyView;
    }

    public void loadData(String userId, int state, final int type) {
        RequestClient.queryAppStudyOrderList(mContext,
                userId,
                "" + state,
                "" + type,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // The returnMap field is pulled from the response's string form before
                            // parsing.
                            OrderWeeklyBean data = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    OrderWeeklyBean.class);
                            iOrderWeeklyView.onLoadSucceed(data);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iOrderWeeklyView.onFinish();
                    }
                });
    }
}
