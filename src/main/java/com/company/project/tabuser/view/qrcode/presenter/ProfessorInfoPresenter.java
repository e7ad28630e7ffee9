/*
 * Requests a member's professor profile through RequestClient. A successful JSON reply is parsed
 * into ProfessorInfo and passed to the IProfessorInfoView given at construction.
 */
package com.company.project.tabuser.view.qrcode.presenter;

import android.content.Context;

import org.json.JSONObject;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.qrcode.callback.IProfessorInfoView;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;

public class ProfessorInfoPresenter {

    private Context mContext;
    private IProfessorInfoView mIProfessorInfoView;

    public ProfessorInfoPresenter(Context mContext, IProfessorInfoView mIProfessorInfoView) {
        this.mContext = mContext;
        this.mIProfessorInfoView = mIProfessorInfoView;
    }

    /**
     * Returns at once, and the result arrives later in the callback. Only a reply that
     * JSONParseUtils.isSuccessRequest accepts reaches the view, so on failure the view gets no
     * call and keeps whatever it showed.
     */
    public void loadProfessorInfo(String memberId) {
        RequestClient.queryAnswerProfessorInfo(mContext, memberId,
                new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                            ProfessorInfo mProfessorInfo = JSONParseUtils.paresProfessorInfo(response);
                            mIProfessorInfoView.onLoadProfessorInfoSuccess(mProfessorInfo);
                        }
                    }
                }
        );

    }

}
