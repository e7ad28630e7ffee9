/*
 * Question detail callbacks deliver the loaded CsdyQuestionDetail and a ShareBean for sharing.
 * Praise and cancel-praise results carry only the affected position, so the view must find the
 * item itself.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.model.CsdyQuestionDetail;

/**
 * 问题详情/智者界面
 * 点赞
 * 分享
 * 关注 - 专家
 * 微智者 - 修改问题数组
 */

public interface IProDetailZdzjView {
    void onGetCsdyQuestionDetailSuccess(CsdyQuestionDetail item);

    void onShareAddressSuccess(ShareBean bean);

    void onPraiseSuccess(int position);

    void onCancelPraiseSuccess(int position);

}
