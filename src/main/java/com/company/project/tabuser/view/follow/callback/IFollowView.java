/*
 * Callbacks through which FollowPresenter reports loaded follow pages, finished load requests and
 * successful unfollows.
 */
package com.company.project.tabuser.view.follow.callback;

import com.company.project.tabuser.view.follow.model.FollowBean;

/**
 * 功    能：我的关注
 */

public interface IFollowView {
    void onLoadSucceed(FollowBean datas);

    void onFinish();

    void onCancelSucceed(String position);
}
