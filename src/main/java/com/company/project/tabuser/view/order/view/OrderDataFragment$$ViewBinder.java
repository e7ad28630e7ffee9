/*
 * Binds OrderDataFragment's pull-to-refresh list by id and casts it to PullToRefreshListView;
 * findRequiredView throws if the id is absent. unbind clears the field when the fragment's view is
 * destroyed.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class OrderDataFragment$$ViewBinder<T extends OrderDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
  }
}
