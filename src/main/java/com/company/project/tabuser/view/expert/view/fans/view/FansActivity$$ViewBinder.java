/*
 * Binds the pull-to-refresh list of FansActivity: bind requires the RefreshListView id in the
 * activity layout and casts it to PullToRefreshListView, and unbind clears the field.
 */
package com.company.project.tabuser.view.expert.view.fans.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FansActivity$$ViewBinder<T extends FansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RefreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.RefreshListView, "field 'refreshListView'");
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
  }
}
