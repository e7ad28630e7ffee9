/*
 * Callbacks for a subscribed article's detail screen. They cover the article itself, its
 * CommentListInfo comments, a praise added or cancelled, and ShareBean share data, with onFinish
 * marking the end of loading. Unlike ITryArticleDetailView, it has no subscription callback.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;

import java.util.List;

public interface ISubscribArticleDetailView {
    void onLoadArticleDatailInfoSuccess(ArticleDatailInfo articleDatailInfo);
    void onFinish();

    void onLoadCommentListInfoSuccess(List<CommentListInfo> datas);

    void onArticlePraiseSuccess();

    void onCancleArticlePraiseSuccess();

    void onShareAddressSuccess(ShareBean shareBean);
}
