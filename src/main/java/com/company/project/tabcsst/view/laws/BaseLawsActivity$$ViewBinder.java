/*
 * Binds the law-list screen's views from the given source into the target activity's fields, and
 * unbind sets those fields back to null. Each lookup goes through findRequiredView, so a missing
 * id makes binding fail. The back button also gets a debounced click listener that forwards to
 * onViewClicked.
 */
package com.company.project.tabcsst.view.laws;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class BaseLawsActivity$$ViewBinder<T extends BaseLawsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack' and method 'onViewClicked'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    // ButterKnife's debouncing listener drops taps that arrive in rapid succession, so a fast
    // double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.mylistview, "field 'mExpandableListView'");
  }

  /**
   * Clears every field set in bind, so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.mExpandableListView = null;
  }
}
