/*
 * Loads a user's order list through queryAppStudyOrderList and hands it to an IOrderDataView. On a
 * response that isSuccessRequest accepts, the "returnMap" string is parsed into an OrderDataBean
 * and passed to onLoadSucceed. The callback's onFinish runs its base handling and then tells the
 * view the request has ended. Set the view with setiOrderDataView before loadData, because both
 * callbacks call it without a null check.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IOrderDataView;
import com.company.project.tabuser.view.order.model.OrderDataBean;

import org.json.JSONObject;

public class OrderDataPresenter extends BasePresenter {
    private IOrderDataView iOrderDataView;

    public OrderDataPresenter(Context context) {
        super(context);
    }

    public void setiOrderDataView(IOrderDataView iOrderDataView) {
        this.iOrderDataView = iOrderDataView;
    }

    public void loadData(String userId, int state, int orderState) {
        RequestClient.queryAppStudyOrderList(mContext,
                userId,
                "" + state,
                "" + orderState,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // The response is turned back into a string and its returnMap field is
                            // taken out before it is parsed into the bean.
                            OrderDataBean data = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    OrderDataBean.class);
                            iOrderDataView.onLoadSucceed(data);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iOrderDataView.onFinish();
                    }
                });
    }
}
