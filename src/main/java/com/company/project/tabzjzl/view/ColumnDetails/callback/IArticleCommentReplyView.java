/*
 * Single no-argument callback signalling that comment replies finished loading successfully.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

public interface IArticleCommentReplyView{
    void onLoadCommentReplySuccess();
}
