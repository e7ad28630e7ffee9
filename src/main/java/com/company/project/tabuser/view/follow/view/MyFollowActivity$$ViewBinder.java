/*
 * Looks up the pull-to-refresh list by id, stores it in MyFollowActivity's refreshListView field,
 * and clears that field on unbind; a missing view makes the lookup fail.
 */
package com.company.project.tabuser.view.follow.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.company.project.R;

public class MyFollowActivity$$ViewBinder<T extends com.company.project.tabuser.view.follow.view.MyFollowActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
  }
}
