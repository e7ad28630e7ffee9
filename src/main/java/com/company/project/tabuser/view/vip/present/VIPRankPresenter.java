/*
 * Fetches a member's VIP tier list and a prompt by id through RequestClient, parses each
 * successful JSON response and hands the result to the IVIPView it was built with. A response that
 * fails the success check produces no callback at all, so the view keeps its previous state.
 */
package com.company.project.tabuser.view.vip.present;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.vip.callback.IVIPView;
import com.company.project.tabuser.view.vip.model.VIPInfo;

import org.json.JSONObject;

import java.util.List;

public class VIPRankPresenter {

    private Context mContext;

    private IVIPView mIVIPView;

    public VIPRankPresenter(Context context, IVIPView IVIPView) {
        this.mContext = context;
        this.mIVIPView = IVIPView;
    }

    /**
     * On success the parsed list goes to queryAppVIPInfo, which also handles a null or empty list
     * by hiding the tier section.
     */
    public void getVIPRank(String memberId) {
        RequestClient.queryAppVIPInfo(mContext, memberId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<VIPInfo> mVIPInfos = JSONParseUtils.paresVIPInfo(response);
                    mIVIPView.queryAppVIPInfo(mVIPInfos);
                }
            }
        });
    }

    /**
     * The parsed prompt reaches onGetPrompt, whose content is loaded into the screen's web view.
     */
    public void onQueryPrompt(int id) {
        RequestClient.queryPrompt(mContext, id, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    PromptData data = JSONParseUtils.paresPromptData(response);
                    mIVIPView.onGetPrompt(data);
                }
            }
        });
    }


}
