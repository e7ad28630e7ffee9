/*
 * Binds the article list screen's layout views to the matching fields of a CszxListActivity and
 * sends clicks on the back arrow, the filter text and the single-banner image to its one
 * onViewClicked handler. bind looks up each view by id in source, casts it into the target field
 * and, where a click handler is declared, attaches a debouncing listener. unbind clears those same
 * eight fields, so the activity must not touch them after unbinding.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyListView;

public class CszxListActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.CszxListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener is attached to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a second click arriving while the first is still being
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the three sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_shx, "field 'tvShx' and method 'onViewClicked'");
    target.tvShx = finder.castView(view, R.id.tv_shx, "field 'tvShx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.rollpagerview, "field 'rollpagerview'");
    target.rollpagerview = finder.castView(view, R.id.rollpagerview, "field 'rollpagerview'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.ivBan, "field 'ivBan' and method 'onViewClicked'");
    target.ivBan = finder.castView(view, R.id.ivBan, "field 'ivBan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShx = null;
    target.pullRefreshScrollview = null;
    target.rollpagerview = null;
    target.lvData = null;
    target.llRoot = null;
    target.ivBan = null;
  }
}
