/*
 * Fills the five view fields of an ArticleAdapter.ViewHolder from an inflated row, and clears them
 * again. bind looks up each id with findRequiredView, passing a description of the field that is
 * reported if the id is missing. It then casts the view to the field's type. unbind sets the same
 * five fields back to null.
 */
package com.company.project.tabuser.view.expert.view.article.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class ArticleAdapter$ViewHolder$$ViewBinder<T extends ArticleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_article_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_article_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_article_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_article_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_article_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_article_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_article_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.bt_article_why, "field 'btWhy'");
    target.btWhy = finder.castView(view, R.id.bt_article_why, "field 'btWhy'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer holds the views; bind must run again
   * before the fields are read.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvType = null;
    target.btWhy = null;
  }
}
