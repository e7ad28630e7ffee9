/*
 * Receives CsstPresenter's parsed home data, which is delivered only when non-null, and its
 * request-end signal.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.CsstInitData;

public interface ICsstView {

    void onLoadSuccess(CsstInitData data);

    void onFinish();
}
