/*
 * Loads a user's finance order list through queryAppQuestionOrderList and passes it to an
 * IOrderFinanceView. Three int filters are sent as strings along with the user id. When
 * isSuccessRequest accepts the response, the "returnMap" string is logged, parsed into an
 * OrderFinanceBean and handed to onLoadSucceed. onFinish runs the base handling and then notifies
 * the view. Set the view with setOrderFinanceView before loadData, because neither callback checks
 * it for null.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;
import android.util.Log;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IOrderFinanceView;
import com.company.project.tabuser.view.order.model.OrderFinanceBean;

import org.json.JSONObject;

public class OrderFinancePresenter extends BasePresenter {
    private IOrderFinanceView orderFinanceView;

    public OrderFinancePresenter(Context context) {
        super(context);
    }

    public void setOrderFinanceView(IOrderFinanceView orderFinanceView) {
        this.orderFinanceView = orderFinanceView;
    }

    public void loadData(String userId, int state, int qState, int orderState) {
        RequestClient.queryAppQuestionOrderList(mContext,
                userId,
                "" + state,
                "" + qState,
                "" + orderState,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // Logs the raw returnMap string at error level under the tag "data"
                            // before it is parsed.
                            Log.e("data",
                                    JSONParseUtils.getString(response.toString(), "returnMap")
                            );
                            OrderFinanceBean bean = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    OrderFinanceBean.class);
                            orderFinanceView.onLoadSucceed(bean);
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        orderFinanceView.onFinish();
                    }
                });
    }
}
