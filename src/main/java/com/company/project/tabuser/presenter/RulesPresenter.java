/*
 * Loads the rules text: it fetches the user book index, parses it into a UserBookIndex, and passes
 * only its content field to the view.
 */
package com.company.project.tabuser.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.callback.IRulesView;
import com.company.project.tabuser.model.UserBookIndex;

import org.json.JSONObject;

/**
 * 规章制度
 */

public class RulesPresenter extends BasePresenter {

    private IRulesView view;

    public RulesPresenter(Context mContext, IRulesView view) {
        super(mContext);
        this.view = view;
    }

    public void getUserBookIndex() {

        RequestClient.getUserBookIndex(mContext, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // Only content reaches the view; id, name and status are parsed but not used
                    // here.
                    UserBookIndex data = JSONParseUtils.parseUserBookIndex(response.toString());
                    if (view != null) {
                        view.onSuccess(data.content);
                    }

                }
            }
        });
    }

}
