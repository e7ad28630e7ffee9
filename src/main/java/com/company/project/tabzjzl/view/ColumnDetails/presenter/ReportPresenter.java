/*
 * Supports reporting an article in two steps: fetching the report types from the server, then
 * submitting a report with the chosen type, member and text. The two are independent calls, and
 * the presenter does not check that typeId came from the loaded list.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IReportView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ReportType;

import org.json.JSONObject;

import java.util.List;

public class ReportPresenter {
    private Context mContext;
    private IReportView mIReportView;

    public ReportPresenter(Context context, IReportView IReportView) {
        mContext = context;
        mIReportView = IReportView;
    }

    public void onLoadReportTypeSuccess() {
        // Takes no arguments; the ReportType list from paresReportType goes to onLoadReportType,
        // and a rejected reply leaves the view without a list.
        RequestClient.selectAppReportType(mContext, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<ReportType> datas = JSONParseUtils.paresReportType(jsonObject);
                    mIReportView.onLoadReportType(datas);
                }
            }
        });
    }

    public void onReportSuccess(int articleId, String typeId, String memberId, String content) {
        // typeId travels as a String and content as free text, both forwarded unchanged alongside
        // articleId and memberId.
        RequestClient.articleReport(mContext, articleId, typeId, memberId, content, new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    mIReportView.onReportSuccess();
                }
            }
        });
    }
}
