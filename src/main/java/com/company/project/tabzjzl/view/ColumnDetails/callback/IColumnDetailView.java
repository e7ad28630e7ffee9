/*
 * Callbacks for the column detail screen. They deliver the column info, the latest updated
 * articles, ShareBean share data from the tabcsdy package, and the OrderCode returned after
 * subscribing.
 */
package com.company.project.tabzjzl.view.ColumnDetails.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleList;
import com.company.project.tabzjzl.view.ColumnDetails.model.ColumnDetailInfo;
import com.company.project.tabzjzl.view.ColumnDetails.model.OrderCode;

import java.util.List;

public interface IColumnDetailView {
    void onLoadColumnDetailInfoSuccesss(ColumnDetailInfo mColumnDetailInfo);

    void onLoadLatestUpdateArticle(List<ArticleList> mLatestArticle);

    void onShareAddressSuccess(ShareBean shareBean);

    void onSubscribsuccess(OrderCode orderCode);
}
