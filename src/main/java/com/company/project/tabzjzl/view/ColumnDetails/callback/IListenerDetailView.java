/*
 * Passes an ArticleLists result to a view and separately reports a praise being added or
 * withdrawn.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;

public interface IListenerDetailView {
    void onLoadSuccessionListener(ArticleLists articleLists);


    void onArticlePraiseSuccess();
    void onCancleArticlePraiseSuccess();

}
