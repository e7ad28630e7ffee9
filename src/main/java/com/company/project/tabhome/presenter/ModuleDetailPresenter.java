/*
 * Loads one home module's detail by its column id and hands the result to an IModuleDetailView as
 * a single string.
 */
package com.company.project.tabhome.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabhome.callback.IModuleDetailView;

import org.json.JSONObject;

public class ModuleDetailPresenter extends BasePresenter{

    /**
     * Set through setView; while it is null, a successful reply is parsed and then dropped.
     */
    private IModuleDetailView view;


    public ModuleDetailPresenter(Context context) {
        super(context);
    }

    public void setView(IModuleDetailView view) {
        this.view = view;
    }

    //查询模块详情
    public void queryAppPartById(int columnId){
        RequestClient.queryAppPartById(mContext, columnId, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(JSONParseUtils.isSuccessRequest(mContext,response)){
                    // paresModuleDetail reduces the reply to a string before the view gets it, so
                    // no bean reaches the view.
                    String data = JSONParseUtils.paresModuleDetail(response.toString());
                    if(view!=null){
                        view.onGetDataSuccess(data);
                    }
                }
            }
        });
    }
}
