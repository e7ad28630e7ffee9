/*
 * Loads expert pages and banner data for an ICsdyZhjListView. Expert replies that pass
 * isSuccessRequest are parsed into CsdyZhjItem lists, and the request end is forwarded to the view
 * as onFinish. Banner replies are parsed into Banner lists and send no finish signal.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.callback.ICsdyZhjListView;
import com.company.project.tabcsdy.model.CsdyZhjItem;
import com.company.project.tabhome.model.Banner;

import java.util.List;

public class CsdyZhjListPresenter extends BasePresenter {
    private ICsdyZhjListView view;

    public CsdyZhjListPresenter(Context context) {
        super(context);
    }

    public void setView(ICsdyZhjListView view) {
        this.view = view;
    }

    /**
     * 加载专家
     */
    public void selectAllAnswerExpertByIndexForPage(String memberId, int pageNum) {
        // Only the page number is passed; any page size is left to RequestClient.
        RequestClient.selectAllAnswerExpertByIndexForPage(mContext, memberId, pageNum, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CsdyZhjItem> datas = JSONParseUtils.parseCsdyZhjItemDatas(response.toString());
                    if (view != null) {
                        view.onGetDatasSuccess(datas);
                    }
                }
            }

            // Base handling runs before the view is notified, and the null check skips the call if
            // no view is set.
            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.onFinish();
                }
            }
        });
    }

    /**
     * 获取banner数据
     */
    public void queryAppStudyBanner(int typeId) {
        // typeId is turned into a string by concatenation because the request takes text; for
        // example, 3 becomes "3".
        RequestClient.queryStudyBanner(mContext, "" + typeId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Banner comes from the home tab's model package rather than being defined in
                    // this one.
                    List<Banner> datas = JSONParseUtils.parseBannerDatas(response.toString());
                    if (view != null) {
                        view.onGetBannerSuccess(datas);
                    }
                }
            }
        });
    }

}
