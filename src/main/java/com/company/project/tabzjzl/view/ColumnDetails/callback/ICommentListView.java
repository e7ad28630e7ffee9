/*
 * Delivers a loaded CommentInfo list to a view; onFinish separately marks loading as ended.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabzjzl.view.ColumnDetails.model.CommentInfo;

import java.util.List;

public interface ICommentListView {
    void onLoadCommentListInfoSuccess(List<CommentInfo> mCommentList);

    void onFinish();
}
