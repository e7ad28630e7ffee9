/*
 * Callbacks for the try article detail screen. They cover the article data, CommentListInfo
 * comments, a praise added or cancelled, the end of loading, share data, and the OrderCode
 * returned after subscribing. It has every method of ISubscribArticleDetailView plus
 * onSubscribsuccess, which IColumnDetailView also declares.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleDatailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;

import java.util.List;

public interface ITryArticleDetailView {
    void onLoadArticleDatailInfoSuccess(ArticleDatailInfo articleDatailInfo);

    void onLoadCommentListInfoSuccess(List<CommentListInfo> datas);

    void onArticlePraiseSuccess();

    void onCancleArticlePraiseSuccess();

    void onFinish();

    void onShareAddressSuccess(ShareBean shareBean);

    void onSubscribsuccess(OrderCode orderCode);
}
