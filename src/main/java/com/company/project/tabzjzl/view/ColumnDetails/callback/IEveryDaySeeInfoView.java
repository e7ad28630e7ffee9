/*
 * Hands one ArticleLists result to a view, with onFinish marking loading's end.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

public interface IEveryDaySeeInfoView {
    void onLoadEverydaySee(ArticleLists articleLists);

    void onFinish();
}
