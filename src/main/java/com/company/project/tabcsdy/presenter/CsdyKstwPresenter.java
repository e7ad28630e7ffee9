/*
 * Loads quick-question pages filtered by type and fetches share links, reporting both to an
 * ICsdyKstwView. On success, page replies are parsed into CsdyKstwItem objects, and the callback's
 * onFinish is forwarded to the view.
 */
package com.company.project.tabcsdy.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.ICsdyKstwView;
import com.company.project.tabcsdy.model.CsdyKstwItem;

import java.util.List;

public class CsdyKstwPresenter extends BasePresenter {
    private ICsdyKstwView view;

    public CsdyKstwPresenter(Context context) {
        super(context);
    }

    public void setView(ICsdyKstwView view) {
        this.view = view;
    }

    /**
     * 按类型分页获取问题
     */
    public void selectAllQuestionByTypeIdForPage(String memberId, int typeId, int pageNum, int pageSize) {
        // pageNum and pageSize pass straight into the request. The presenter keeps no paging
        // state, so the caller tracks which page comes next.
        RequestClient.selectAllQuestionByTypeIdForPage(mContext, memberId, typeId, pageNum, pageSize, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    List<CsdyKstwItem> datas = JSONParseUtils.parseCsdyKstwItemDatas(response.toString());
                    if (view != null) {
                        view.onGetDatasSuccess(datas);
                    }

                }
            }

            @Override
            public void onFinish() {
                // The base onFinish runs first, and then the view is told.
                super.onFinish();
                view.onFinish();
            }
        });
    }


    public void getShareAddress(int type, int objectId) {
        RequestClient.getShareAddress(mContext, type, objectId, new RequestCallback<org.json.JSONObject>() {
            @Override
            public void onResponse(org.json.JSONObject jsonObject) {
                if (JSONParseUtils.isSuccessRequest(mContext, jsonObject)) {
                    // Builds a ShareBean from the returnMap part of the reply.
                    ShareBean shareBean = JSONParseUtils.fromJson(JSONParseUtils.getReturnMap(jsonObject.toString()), ShareBean.class);
                    view.onShareAddressSuccess(shareBean);
                }
            }
        });
    }
}
