/*
 * Binds the forum fragment's single pull-to-refresh list. bind looks up the required
 * refreshListView id and casts the view into the field, and unbind sets the field back to null,
 * which the fragment's null checks read as having no view.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderForumFragment$$ViewBinder<T extends OrderForumFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
  }
}
