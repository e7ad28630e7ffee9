/*
 * Sends follow, unfollow and share-link requests through RequestClient and reports the results to
 * an IAttentionExpertView. Each call is asynchronous: the reply arrives in a RequestCallback, and
 * the view is notified only when JSONParseUtils.isSuccessRequest accepts it, so a rejected reply
 * produces no view callback. setView must be called before replies arrive for the view to hear
 * about them.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IAttentionExpertView;

public class AttentionExpertPresenter extends BasePresenter {
    /**
     * Stays null until setView is called.
     */
    private IAttentionExpertView view;

    public AttentionExpertPresenter(Context ctx) {
        super(ctx);
    }

    public void setView(IAttentionExpertView view) {
        this.view = view;
    }

    /**
     * 关注专家
     */
    public void attentionExpert(String memberId, String professorId) {
        RequestClient.attentionExpert(mContext, memberId, professorId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                // The null check drops a reply that arrives while no view is set, rather than
                // dispatching it.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject) && view != null) {
                    view.onAttentionSuccess();
                }
            }
        });
    }

    /**
     * 取消关注专家
     */
    public void cancelAttentionExpert(String memberId, String professorId) {
        RequestClient.cancelAttentionExpert(mContext, memberId, professorId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject) && view != null) {
                    view.onCancelSuccess();
                }
            }
        });
    }

    /**
     * 获取分享地址
     */
    public void getShareAddress(int type, int objectId) {
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    // The share data is read from the reply's returnMap section and mapped onto a
                    // ShareBean.
                    ShareBean shareBean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(jsonObject.toString()), ShareBean.class);
                    view.onShareAddressSuccess(shareBean);
                }
            }
        });
    }
}
