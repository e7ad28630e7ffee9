/*
 * Runs a home search for a member and a keyword and passes the parsed SearchAppIndexBean to an
 * ISearchSyView. Each call makes one request, and the presenter holds no state beyond the view.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.bean.SearchAppIndexBean;
import com.company.project.tabhome.callback.ISearchSyView;

import org.json.JSONObject;

public class SearchSyPresenter extends BasePresenter {

    /**
     * Read by the callback when the reply arrives; if it is still null, the parsed bean is
     * discarded.
     */
    private ISearchSyView view;


    public SearchSyPresenter(Context context) {
        super(context);
    }

    public void setView(ISearchSyView view) {
        this.view = view;
    }

    //搜索
    public void searchAppIndex(String memberId, String keyword) {
        RequestClient.searchAppIndex(mContext, memberId, keyword, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A failed check produces no callback, so the view gets no signal for an
                // unsuccessful search.
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    SearchAppIndexBean data = JSONParseUtils.paresSearchAppIndexBean(response.toString());
                    if (view!=null){
                        view.onGetDatasSuccess(data);
                    }
                }
            }
        });
    }
}
