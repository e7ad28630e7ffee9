/*
 * Loads a user's expert order list through queryAppFeatureOrderList and hands it to an
 * IOrderExpertView. A response accepted by isSuccessRequest has its "returnMap" string parsed into
 * an OrderExpertBean and passed to onLoadSucceed. onFinish runs the base handling and then
 * notifies the view. setiOrderExpertView must be called before loadData, since both callbacks use
 * the view without checking for null.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IOrderExpertView;
import com.company.project.tabuser.view.order.model.OrderExpertBean;

import org.json.JSONObject;

public class OrderExpertPresenter extends BasePresenter {
    private IOrderExpertView iOrderExpertView;

    public OrderExpertPresenter(Context context) {
        super(context);
    }

    public void setiOrderExpertView(IOrderExpertView iOrderExpertView) {
        this.iOrderExpertView = iOrderExpertView;
    }

    public void loadData(String userId, int state) {
        RequestClient.queryAppFeatureOrderList(mContext,
                userId,
                "" + state,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            // The returnMap field is read from the response's string form, and
                            // only that part is parsed.
                            OrderExpertBean data = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    OrderExpertBean.class);
                            iOrderExpertView.onLoadSucceed(data);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iOrderExpertView.onFinish();
                    }
                });
    }
}
