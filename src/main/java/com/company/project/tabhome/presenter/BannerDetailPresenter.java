/*
 * Fetches one banner's content by its id and passes its body and name to an IBannerDetailView. The
 * callback reads the view field only when the response arrives, so setView must run before then or
 * the result is dropped.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.bean.SelectAppBannerContentBean;
import com.company.project.tabhome.callback.IBannerDetailView;

import org.json.JSONObject;

public class BannerDetailPresenter extends BasePresenter{

    /**
     * Set only through setView; while it is null, a successful response is still parsed but
     * nothing is delivered.
     */
    private IBannerDetailView view;

    public BannerDetailPresenter(Context context) {
        super(context);
    }

    public void setView(IBannerDetailView view) {
        this.view = view;
    }

    public void selectAppBannerContent(int bannerId){
        RequestClient. selectAppBannerContent(mContext,bannerId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    // Only the content and name fields of returnMap reach the view; the rest of
                    // the parsed bean is discarded.
                    SelectAppBannerContentBean data = JSONParseUtils.paresBannerDetail(response.toString());
                    if(view!=null){
                        view.onGetDataSuccess(data.returnMap.content,data.returnMap.name);
                    }
                }
            }
        });
    }
}
