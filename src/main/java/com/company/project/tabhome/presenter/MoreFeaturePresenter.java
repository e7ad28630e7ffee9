/*
 * Searches features by member id and keyword, page by page. Each parsed page of Feature items goes
 * to an IFeatureView, followed by a call to its onFinish.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.callback.IFeatureView;
import com.company.project.tabhome.model.Feature;

import org.json.JSONObject;

import java.util.List;

public class MoreFeaturePresenter extends BasePresenter {

    private IFeatureView view;

    public MoreFeaturePresenter(Context context) {
        super(context);
    }

    public void setView(IFeatureView view) {
        this.view = view;
    }

    /**
     * Every argument, including page, is passed through unchanged; the caller keeps track of the
     * keyword and the next page.
     */
    public void searchAppIndexFeature(String memberId,String keyword,int page){
        RequestClient.searchAppIndexFeature(mContext,memberId,keyword,page,new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext,response)){
                    List<Feature> data = JSONParseUtils.paresFeatureDatas(response.toString());
                    // Results are delivered only if a view is set at the moment the reply arrives.
                    if (view!=null){
                        view.onGetDatasSuccess(data);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view. onFinish();
            }
        });
    }
}
