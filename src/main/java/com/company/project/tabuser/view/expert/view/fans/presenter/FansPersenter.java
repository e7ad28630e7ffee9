/*
 * Loads one page of a member's fans through RequestClient and reports to the IFansVIew set with
 * setFansVIew. That view must be set before LoadData, because both callbacks use it.
 */
package com.company.project.tabuser.view.expert.view.fans.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.fans.callback.IFansVIew;
import com.company.project.tabuser.view.expert.view.fans.model.FansBean;

import org.json.JSONObject;

public class FansPersenter extends BasePresenter{
    private IFansVIew fansVIew;
    public FansPersenter(Context context) {
        super(context);
    }
    public void setFansVIew(IFansVIew fansvIew){
        this.fansVIew = fansvIew;
    }

    public void LoadData(String member_Id,int page){
        // The page number is sent as a string. A response that isSuccessRequest rejects is not
        // parsed and reaches the view only through onFinish.
        RequestClient.queryAppMemberFans(mContext, member_Id, page+"", new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The whole response JSON is parsed into FansBean, so the page list and the
                    // page total come from its structure.
                    FansBean data = JSONParseUtils.fromJson(response.toString(), FansBean.class);
                    fansVIew.onLoadsucceed(data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                fansVIew.onFinish();
            }
        });
    }
}
