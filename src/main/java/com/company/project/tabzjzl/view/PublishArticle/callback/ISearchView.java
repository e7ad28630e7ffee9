/*
 * Receives parsed search results on success, plus a finish signal when the request's callback
 * finishes.
 */
package com.company.project.tabzjzl.view.PublishArticle.callback;

import com.company.project.tabzjzl.view.PublishArticle.model.SearchContentBean;

import java.util.List;

/**
 * 搜索专栏列表回调
 */
public interface ISearchView {
    void onSearchSuccess(List<SearchContentBean> mData);
    void onFinish();
}
