/*
 * Loads a user's forum order list through queryAppStudyOrderList, with type sent as the second
 * filter, and hands it to an IOrderForumView. When isSuccessRequest accepts the response, the
 * "returnMap" string is parsed into an OrderForumBean and given to onLoadSucceed.
 * setiOrderForumView must run before loadData, because both callbacks call the view directly.
 */
package com.company.project.tabuser.view.order.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.order.callback.IOrderForumView;
import com.company.project.tabuser.view.order.model.OrderForumBean;

import org.json.JSONObject;

public class OrderForumPresenter extends BasePresenter {
    private IOrderForumView iOrderForumView;

    public OrderForumPresenter(Context context) {
        super(context);
    }

    public void setiOrderForumView(IOrderForumView iOrderForumView) {
        this.iOrderForumView = iOrderForumView;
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
                            // Only the returnMap field of the response's string form is parsed
                            // into the bean.
                            OrderForumBean data = JSONParseUtils.fromJson(
                                    JSONParseUtils.getString(response.toString(), "returnMap"),
                                    OrderForumBean.class);
                            iOrderForumView.onLoadSucceed(data);
                        }
                    }
                    // The base finish handling runs, then the view is notified that the
                    // request has ended.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iOrderForumView.onFinish();
                    }
        });
    }
}
