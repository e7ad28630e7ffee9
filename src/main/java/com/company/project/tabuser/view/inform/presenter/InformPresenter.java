/*
 * Runs the message-list requests for the reminder screen and reports the results to an
 * IInformView. Each method starts one RequestClient call. When JSONParseUtils judges the response
 * successful, the matching view callback fires; otherwise nothing is reported. The positions given
 * to DeleteData and TagData are passed back unchanged so the view can find its row.
 */
package com.company.project.tabuser.view.inform.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.inform.callback.IInformView;
import com.company.project.tabuser.view.inform.model.InformBean;

import org.json.JSONObject;

public class InformPresenter extends BasePresenter {

    private IInformView informView;

    public InformPresenter(Context context) {
        super(context);
    }

    /**
     * Must be called before any request method, since the callbacks dereference informView.
     */
    public void setInformView(IInformView informView) {
        this.informView = informView;
    }

    public void LoadData(String memberId, int pageNum, int messageStatus) {

        // The client takes messageStatus before pageNum, the reverse of this method's parameter
        // order.
        RequestClient.queryMemberMessageList(mContext, memberId, messageStatus, pageNum, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Only the returnMap object of the response is parsed into InformBean.
                    InformBean data = JSONParseUtils.fromJson(JSONParseUtils.getString(response.toString(), "returnMap"), InformBean.class);
                    informView.onLoadSucceed(data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Forwarded after the base handler so the view can end its refresh indicator.
                informView.onFinish();
            }
        });

    }


    public void DeleteData(final int position, int messageId) {

        RequestClient.deleteMemberMessage(mContext, messageId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    informView.onDeleteSucceed(position);
                }
            }
        });
    }


    public void TagData(final int position, int messageId) {

        RequestClient.queryMemberMessageStatusReset(mContext, messageId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    informView.onTagSucceed(position);
                }

            }
        });
    }
}
