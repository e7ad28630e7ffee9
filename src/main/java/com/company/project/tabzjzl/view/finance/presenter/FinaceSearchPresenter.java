/*
 * Runs a search of expert special columns for a member, title text and type, with paging, through
 * RequestClient. It passes parsed FinanceData lists and request completion back to the
 * IFinanceView given in the constructor.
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

public class FinaceSearchPresenter {
    private Context mContext;
    private IFinanceView mIFinanceView;

    public FinaceSearchPresenter(Context context, IFinanceView iFinanceView) {
        mContext = context;
        mIFinanceView = iFinanceView;
    }

    public void onLoadFinanceData(String memberId, String title, String typeId, int pageNum, int pageSize) {
        // The parameter order here is memberId before title, the reverse of
        // FinancePrenter.onLoadFinanceData, so callers that switch between the two presenters must
        // reorder their arguments.
        RequestClient.selectExpertSpecialColumn(mContext, memberId, title, typeId, pageNum, pageSize, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Data reaches the view only when isSuccessRequest accepts the response; otherwise
                // the view hears only onFinsh.
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    List<FinanceData> mFinanceDatas = JSONParseUtils.paresFinanceDataList(jsonObject);
                    mIFinanceView.onLoadFinanceDataSuccess(mFinanceDatas);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view uses this completion signal to end its refresh state whether or not any
                // data was delivered.
                mIFinanceView.onFinsh();
            }
        });
    }
}
