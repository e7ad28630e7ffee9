/*
 * Connects MorePersonActivity's annotated fields to its title, container, list, search box and
 * cancel views. bind fails with the quoted field description when an id is missing or the view has
 * the wrong type. Only the cancel view gets a click listener, which forwards to onViewClicked.
 * unbind sets all five fields back to null.
 */
package com.company.project.tabcsdy.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class MorePersonActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.MorePersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_more_person, "field 'llMorePerson'");
    target.llMorePerson = finder.castView(view, R.id.ll_more_person, "field 'llMorePerson'");
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'");
    target.mylistview = finder.castView(view, R.id.mylistview, "field 'mylistview'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llMorePerson = null;
    target.mylistview = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
