/*
 * Connects the fragment's four view fields to views in its inflated layout, and clears those
 * references again later. bind finds each view by resource id through the finder, casts it to the
 * field's type and assigns it. A required id that is absent makes the lookup fail. unbind sets
 * every field back to null.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyListView;

public class ZhjFragment$$ViewBinder<T extends ZhjFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.rollpagerview, "field 'rollpagerview'");
    target.rollpagerview = finder.castView(view, R.id.rollpagerview, "field 'rollpagerview'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    // The banner image is the only view given a click handler; its clicks pass through the
    // debouncing listener to the fragment's onViewClicked.
    view = finder.findRequiredView(source, R.id.ivBan, "field 'ivBan' and method 'onViewClicked'");
    target.ivBan = finder.castView(view, R.id.ivBan, "field 'ivBan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * The fragment's null checks on pullRefreshScrollview rely on this reset once the views are torn
   * down.
   */
  @Override public void unbind(T target) {
    target.pullRefreshScrollview = null;
    target.rollpagerview = null;
    target.lvData = null;
    target.ivBan = null;
  }
}
