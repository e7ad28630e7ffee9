/*
 * Callback for a live list: a page of results, per-row info and order updates keyed by position,
 * and a finish signal.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.bean.QueryAppMoreLiveBean;
import com.company.project.tabhome.model.LiveModel;

public interface ILiveListView {
    void onGetDatasSuccess(QueryAppMoreLiveBean bean);

    /**
     * The position argument lets the receiver match this info to one row of the list.
     */
    void onQueryAppLiveInfoSuccess(LiveModel liveModel, int position);

    void onFinish();

    void onOrderAppLiveSuccess(int position);
}
