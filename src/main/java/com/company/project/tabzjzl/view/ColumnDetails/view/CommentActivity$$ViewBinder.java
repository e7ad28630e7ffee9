/*
 * Connects CommentActivity's annotated fields to views in the inflated layout and sends clicks
 * back to it. bind finds each required view by id and casts it into the matching field on the
 * target. The back button and the picture button also get a debouncing listener that forwards to
 * the target's onClick. unbind clears the same four fields so the activity stops holding the
 * views.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife quotes in the exception it throws when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAPic' and method 'onClick'");
    target.mAPic = finder.castView(view, R.id.ab_pic, "field 'mAPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list gets no listener here; the activity wires its refresh callbacks itself in init.
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.refreshListView, "field 'mRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAPic = null;
    target.mRefreshListView = null;
  }
}
