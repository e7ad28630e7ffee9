/*
 * Callbacks through which the article presenter delivers loaded pages, delete results and request
 * completion.
 */
package com.company.project.tabuser.view.expert.view.article.callback;

import com.company.project.tabuser.view.expert.view.article.model.ArticleBean;

public interface IArticleView {
    void onLoadSucceed(ArticleBean data);

    void onDeleteSucceed(int position);

    void onFinish();
}
