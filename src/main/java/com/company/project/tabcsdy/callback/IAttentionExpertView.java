/*
 * Callbacks that tell a view a follow, an unfollow or a share-address request succeeded. Only the
 * share callback carries data, a ShareBean.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.bean.ShareBean;

/**
 * 专家详情、智者详情
 * 关注、分享
 */

public interface IAttentionExpertView {
    void onAttentionSuccess();

    void onCancelSuccess();

    void onShareAddressSuccess(ShareBean bean);
}
