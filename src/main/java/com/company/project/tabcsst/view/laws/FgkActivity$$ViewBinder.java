/*
 * Wires the views of FgkActivity's layout into the activity's fields, routes clicks on four of
 * them to its onViewClicked method, and clears those fields again on unbind. bind looks up each id
 * in the source through the finder, which fails if the id is absent, and casts the view to the
 * field's type. For each clickable view it also installs a debouncing click listener. unbind nulls
 * every field that bind set, so the activity holds no views after teardown.
 */
package com.company.project.tabcsst.view.laws;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class FgkActivity$$ViewBinder<T extends com.company.project.tabcsst.view.laws.FgkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view long enough to assign it and, where needed, attach a
    // click listener to it.
    View view;
    // The finder uses the description string in its error message when the id is missing or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The description names both the field and the method because this view is also given the
    // click listener below.
    view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onViewClicked'");
    target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The clicked view is passed on so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onViewClicked'");
    target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The bottom bar shares the same handler; the activity opens the purchase popup for its id.
    view = finder.findRequiredView(source, R.id.rl_dy, "field 'rlDy' and method 'onViewClicked'");
    target.rlDy = finder.castView(view, R.id.rl_dy, "field 'rlDy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    // The share button in the action bar also goes through onViewClicked.
    view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
    target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Nulls exactly the fifteen fields bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivCover = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.radiogroup = null;
    target.framelayout = null;
    target.tvName = null;
    target.rlDy = null;
    target.abBack = null;
    target.abTitle = null;
    target.abSearch = null;
    target.searchEt = null;
    target.layoutAb = null;
    target.llRoot = null;
  }
}
