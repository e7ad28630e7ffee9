/*
 * Looks up the four views that CsdyWtListActivity uses by resource id in the given source and
 * casts each into its field on the target. It also wires the back icon to the target's onClick
 * through a debouncing listener. unbind nulls the same four fields so the activity stops holding
 * those views.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.tabcsdy.widget.ComListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CsdyWtListActivity$$ViewBinder<T extends CsdyWtListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // in that failure. The same view object then gets the click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores rapid repeat clicks before doClick runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.ivBack = null;
    target.tvTitle = null;
    target.pullRefreshScrollview = null;
    target.lvData = null;
  }
}
