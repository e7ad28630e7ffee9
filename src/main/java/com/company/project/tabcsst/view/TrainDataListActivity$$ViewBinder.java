/*
 * Connects the train data list screen's annotated view fields to views in its inflated layout and
 * routes clicks back to the activity. `bind` looks up each required id in `source`, casts it to
 * the field's declared type and stores it on `target`. Five views (`ab_search`, `ll_category`,
 * `ll_time`, `ll_num`, `ivBanner`) also get a debounced click listener that forwards to the single
 * `onViewClicked` handler, which tells them apart by view id. `unbind` clears every field it set,
 * so it must run after `bind` for the same target.
 */
package com.company.project.tabcsst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyGridView;

public class TrainDataListActivity$$ViewBinder<T extends com.company.project.tabcsst.view.TrainDataListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per activity instance, after the content view is set, because every lookup searches
   * the already inflated hierarchy held by `source`.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached right after its own lookup
    // and cast, while `view` still refers to that view.
    View view;
    // `findRequiredView` fails with an exception that quotes the description string if the id is
    // absent, so a layout missing any of these ids breaks binding rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    // The description names both the field and the method because this view serves both, so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
    target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
    // `DebouncingOnClickListener` drops clicks that arrive in quick succession, so a double tap
    // triggers `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged so `onViewClicked` can switch on its id to
        // pick the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.rl_select, "field 'rlSelect'");
    target.rlSelect = finder.castView(view, R.id.rl_select, "field 'rlSelect'");
    view = finder.findRequiredView(source, R.id.refreshScrollView, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refreshScrollView, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.gridview, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.iv_category, "field 'ivCategory'");
    target.ivCategory = finder.castView(view, R.id.iv_category, "field 'ivCategory'");
    // The category, time and click-count rows get the same forwarding listener; only the view id
    // differs.
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onViewClicked'");
    target.llNum = finder.castView(view, R.id.ll_num, "field 'llNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_num, "field 'ivNum'");
    target.ivNum = finder.castView(view, R.id.iv_num, "field 'ivNum'");
    // The single-banner image is clickable too; `onViewClicked` opens the first banner for it.
    view = finder.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = finder.castView(view, R.id.ivBanner, "field 'ivBanner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references so the activity no longer holds views after destruction;
   * listeners already set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.abBack = null;
    target.abTitle = null;
    target.abSearch = null;
    target.searchEt = null;
    target.layoutAb = null;
    target.rlSelect = null;
    target.refreshScrollView = null;
    target.rollPagerView = null;
    target.myGridView = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.llCategory = null;
    target.tvTime = null;
    target.ivTime = null;
    target.llTime = null;
    target.tvNum = null;
    target.llNum = null;
    target.ivNum = null;
    target.ivBanner = null;
  }
}
