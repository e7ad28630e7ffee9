/*
 * Loads expert special columns filtered by type ID, with a title keyword and paging, through
 * RequestClient. Successful responses are parsed into FinanceData lists for the IFinanceView, and
 * completion is forwarded so the view can stop its refresh indicator.
 */
package com.company.project.tabzjzl.view.finance.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.finance.callback.IFinanceView;
import com.company.project.tabzjzl.view.finance.model.FinanceData;

import org.json.JSONObject;

import java.util.List;

public class FinancePrenter {
    private Context mContext;
    private IFinanceView mIFinanceView;

    public FinancePrenter(Context context, IFinanceView iFinanceView) {
        mContext = context;
        mIFinanceView = iFinanceView;
    }

    /**
     * The title comes first and memberId second, matching the order of
     * selectExpertSpecialColumnByTypeId; FinanceActivity passes its keyword as the title.
     */
    public void onLoadFinanceData(String title, String memberId, String typeId, int pageNum, int pageSize) {
        RequestClient.selectExpertSpecialColumnByTypeId(mContext, title, memberId, typeId, pageNum, pageSize, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A response that fails isSuccessRequest is dropped without a success callback, so
                // the view sees only onFinsh for it.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<FinanceData> mFinanceDatas = JSONParseUtils.paresFinanceDataList(jsonObject);
                    mIFinanceView.onLoadFinanceDataSuccess(mFinanceDatas);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // On a successful request both view callbacks run, the success callback first and
                // then this completion.
                mIFinanceView.onFinsh();
            }
        });
    }
}
