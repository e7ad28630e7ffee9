package com.company.project.tabuser.view.vip.callback;

import com.company.project.tabuser.view.vip.model.VIPTurnbackRecordInfo;

import java.util.List;

/**
 * Receives one page of cashback records, called only after a successful response, and hears when
 * each request ends, whether or not it succeeded.
 */
public interface IVIPTurnbackRecordView {
    void onLoadVIPTurnbackRecordInfoSuccess(List<VIPTurnbackRecordInfo> mVIPTurnbackRecordInfos);

    void onFinish();
}
