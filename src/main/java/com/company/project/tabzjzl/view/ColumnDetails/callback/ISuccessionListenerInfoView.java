/*
 * Delivers one ArticleLists result to a view, with onFinish separately marking loading's end.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

public interface ISuccessionListenerInfoView {
    void onLoadSuccessionListener(ArticleLists articleLists);
    void onFinish();
}
