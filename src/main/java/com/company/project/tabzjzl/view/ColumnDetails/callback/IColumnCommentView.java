/*
 * Single no-argument callback telling a view that column comments loaded.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

public interface IColumnCommentView {
    void onLoadCommentSuccess();
}
