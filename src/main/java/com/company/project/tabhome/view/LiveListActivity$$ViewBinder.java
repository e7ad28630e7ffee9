/*
 * Wires LiveListActivity's five view fields to their views in the inflated layout and clears them
 * again. bind finds each id through the finder, casts the view into the matching field and gives
 * the back button a click listener that calls onViewClicked. unbind nulls the same five fields.
 */
package com.company.project.tabhome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class LiveListActivity$$ViewBinder<T extends LiveListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack' and method 'onViewClicked'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    // The debouncing listener forwards a click to doClick and ignores clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
  }

  /**
   * Any code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.lvData = null;
    target.pullRefreshScrollview = null;
  }
}
