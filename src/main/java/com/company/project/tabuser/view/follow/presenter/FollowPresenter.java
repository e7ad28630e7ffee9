/*
 * Issues the network requests behind the follow list and forwards their results to an IFollowView.
 * loadData fetches one page, parses its "returnMap" object into a FollowBean and passes it on.
 * cancelFollow removes one follow and reports the list position back. setFollowView must be called
 * before either request, because both callbacks use the view without a null check.
 */
package com.company.project.tabuser.view.follow.presenter;

import android.content.Context;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.follow.callback.IFollowView;
import com.company.project.tabuser.view.follow.model.FollowBean;

import org.json.JSONObject;

/**
 * 功    能：我的关注
 */

public class FollowPresenter extends BasePresenter {

    private IFollowView followView;

    public FollowPresenter(Context mContext) {
        super(mContext);
    }

    public void setFollowView(IFollowView followView) {
        this.followView = followView;
    }

    public void loadData(String memberId, int pageNum) {
        // The page number is sent as a string; on a response that isSuccessRequest rejects, no
        // data is passed to the view.
        RequestClient.queryAppMemberFocus(mContext, memberId, pageNum + "", new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    FollowBean data = JSONParseUtils.fromJson(JSONParseUtils.getString(response.toString(), "returnMap"), FollowBean.class);
                    followView.onLoadSucceed(data);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                followView.onFinish();
            }
        });
    }

    /**
     * 取消关注
     */
    public void cancelFollow(final String position, String itemId) {
        // position is carried through untouched so the view can find the row to drop; this
        // callback does not forward onFinish to the view.
        RequestClient.deleteAppMemberFocus(mContext, itemId + "", new RequestCallback<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    followView.onCancelSucceed(position);
                }
            }
        });
    }


}
