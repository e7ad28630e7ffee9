/*
 * Loads an expert's existing certification data for an id and hands it to the registered
 * IExpertView. initExper calls certificateFeatureInit. On a successful response it reads the
 * returnMap string out of the body and parses that string, not the whole body, into an ExpertBean.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertView;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertBean;

import org.json.JSONObject;

public class ExpertPresenter extends BasePresenter {
    /**
     * Set this through setiExpertView before calling initExper, because the callback uses it
     * without a null check.
     */
    private IExpertView iExpertView;

    public void setiExpertView(IExpertView iExpertView) {
        this.iExpertView = iExpertView;
    }

    public ExpertPresenter(Context context) {
        super(context);
    }

    public void initExper(String id) {
        RequestClient.certificateFeatureInit(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A failed response delivers nothing to the view.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ExpertBean expertBean = JSONParseUtils.fromJson(JSONParseUtils.getString(response, "returnMap"), ExpertBean.class);
                    iExpertView.onInitExpertSucceed(expertBean);
                }
            }

        });
    }

}
