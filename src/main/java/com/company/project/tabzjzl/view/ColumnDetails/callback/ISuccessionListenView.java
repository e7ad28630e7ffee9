/*
 * Delivers a list of SuccessionListenInfo rows to a view in one success callback.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.SuccessionListenInfo;

import java.util.List;

public interface ISuccessionListenView {
    void onLoadSuccessionListenInfoSuccess(List<SuccessionListenInfo> mSuccessionListenInfoList);
}
