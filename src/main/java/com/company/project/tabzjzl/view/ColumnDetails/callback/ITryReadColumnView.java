/*
 * Delivers a list of TryReadColumnInfo items to a view in one success callback.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.TryReadColumnInfo;

import java.util.List;

public interface ITryReadColumnView {
    void onLoadTryReadColumnInfoSuccesss(List<TryReadColumnInfo> mTryReadColumnInfo);

}
