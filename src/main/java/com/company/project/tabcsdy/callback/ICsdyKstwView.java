/*
 * Quick-question callbacks deliver a list of CsdyKstwItem entries and a ShareBean for sharing. A
 * separate onFinish takes no arguments.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.model.CsdyKstwItem;

import java.util.List;

/**
 * 快速提问
 */

public interface ICsdyKstwView {

    void onFinish();

    void onGetDatasSuccess(List<CsdyKstwItem> datas);

    void onShareAddressSuccess(ShareBean bean);
}
