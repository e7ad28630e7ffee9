/*
 * Binds the comment list screen's views to the fields of a CszxPlListActivity and wires the back
 * and edit icons to their own no-argument handlers. bind fills five fields and attaches debouncing
 * listeners to two of them; unbind clears the same five fields.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class CszxPlListActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.CszxPlListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each listener is attached to the view found just before it, since this one variable holds
    // every lookup in turn.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Repeat taps arriving while a click is still being handled are dropped by the debouncing
    // listener, so the back handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onIvEditClicked'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    // The same debouncing keeps a double tap from opening the add-comment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvEditClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivEdit = null;
    target.pullRefreshScrollview = null;
    target.lvData = null;
  }
}
