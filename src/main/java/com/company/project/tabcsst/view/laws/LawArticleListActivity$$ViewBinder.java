/*
 * Assigns the pull-to-refresh scroll view and the list view of LawArticleListActivity's layout to
 * its fields, failing through the finder if either id is missing, and nulls both fields again on
 * unbind.
 */
package com.company.project.tabcsst.view.laws;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class LawArticleListActivity$$ViewBinder<T extends com.company.project.tabcsst.view.laws.LawArticleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshScrollView, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refreshScrollView, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'");
    target.mylistview = finder.castView(view, R.id.mylistview, "field 'mylistview'");
  }

  @Override
  public void unbind(T target) {
    target.refreshScrollView = null;
    target.mylistview = null;
  }
}
