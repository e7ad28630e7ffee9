/*
 * Drives a professor's page: loading a page of the index list, the professor's info, praising and
 * unpraising answers, and fetching a share address, each through one RequestClient call. Every
 * callback first checks the response with JSONParseUtils.isSuccessRequest, then reports to the
 * single IFinanceActivityView set by setiFinanceActivityView. A failed response gets no callback.
 * Set the view before responses arrive, because only the two praise callbacks check it for null.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceActivityView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceActivityBean;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;

import org.json.JSONObject;

public class FinanceActivityPresenter extends BasePresenter {


    private IFinanceActivityView iFinanceActivityView;


    public void setiFinanceActivityView(IFinanceActivityView iFinanceActivityView) {
        this.iFinanceActivityView = iFinanceActivityView;
    }

    public FinanceActivityPresenter(Context c) {
        super(c);
    }

    /**
     * pageNum and orderType go to the server as given; the parsed returnMap becomes a
     * FinanceActivityBean for onLoadSuccess.
     */
    public void loadData(String professorId, int pageNum, int orderType) {

        RequestClient.selectProfessorIndexList(mContext, professorId, pageNum, orderType, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    FinanceActivityBean financeActivityBeans = JSONParseUtils.fromJson(JSONParseUtils.getString(response, "returnMap"), FinanceActivityBean.class);
                    iFinanceActivityView.onLoadSuccess(financeActivityBeans);
                }
            }

            // Only defers to the parent's onFinish; the view's own onFinish is not called here.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void loadInfo(String professorId) {

        RequestClient.queryAnswerProfessorInfo(mContext, professorId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {

                    // Parses the whole response with paresProfessorInfo instead of running
                    // fromJson on returnMap.
                    ProfessorInfo professorInfo = JSONParseUtils.paresProfessorInfo(response);
                    iFinanceActivityView.onLoadInfoSuccess(professorInfo);
                }
            }
        });
    }

    /**
     * pos never reaches the server; it is captured only so onPraiseSuccess can tell the view which
     * row to update.
     */
    public void answerPraise(String professorId, String qId, final int pos) {

        RequestClient.answerPraise(mContext, professorId, qId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // A reply that arrives while no view is set is dropped instead of throwing.
                    if (iFinanceActivityView != null)
                        iFinanceActivityView.onPraiseSuccess(pos);
                }
            }
        });
    }

    public void answerCancelPraise(String professorId, String qId, final int pos) {

        RequestClient.answerCancelPraise(mContext, professorId, qId, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    if (iFinanceActivityView != null)
                        iFinanceActivityView.onCancelPraiseSuccess(pos);
                }
            }
        });
    }

    /**
     * type and objectId are forwarded as they are. getReturnMap extracts returnMap from the
     * response text before it is parsed into a ShareBean.
     */
    public void getShareAddress(int type, int objectId) {
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    ShareBean share = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(response.toString()),
                            ShareBean.class);
                    iFinanceActivityView.onShareAddressSuccess(share);
                }
            }
        });
    }
}
