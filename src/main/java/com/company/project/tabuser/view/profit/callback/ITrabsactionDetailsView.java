/*
 * Callback that receives a loaded TrabsactionDetailsBean, plus a separate onFinish notification
 * that carries no data.
 */
package com.company.project.tabuser.view.profit.callback;

import com.company.project.tabuser.view.profit.model.TrabsactionDetailsBean;

public interface ITrabsactionDetailsView {
    void onLoadSucceed(TrabsactionDetailsBean data);

    void onFinish();
}
