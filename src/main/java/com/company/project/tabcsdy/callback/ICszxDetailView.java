/*
 * Detail screen callbacks deliver the loaded CszxDetail and a ShareBean for sharing. Two
 * no-argument calls, onDzSuccess and onCancelDzSuccess, report the toggle results.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.model.CszxDetail;

/**
 * 财商-智讯详情
 */

public interface ICszxDetailView {
    void onGetDataSuccess(CszxDetail data);

    void onShareAddressSuccess(ShareBean bean);

    void onDzSuccess();

    void onCancelDzSuccess();
}
