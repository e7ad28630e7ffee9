/*
 * Wires a DyFragment to its inflated layout. bind looks up five required views by id and casts
 * each into the matching target field. It also attaches debounced click listeners to the two tab
 * text views, and both listeners forward to target.onClick. unbind nulls the same five fields, so
 * the target drops its view references.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.tabcsdy.widget.ComListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class DyFragment$$ViewBinder<T extends DyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.lv_cstw, "field 'lvCstw'");
    target.lvCstw = finder.castView(view, R.id.lv_cstw, "field 'lvCstw'");
    // The description names both the field and the onClick method, so a failed lookup reports
    // every binding that depends on this id.
    view = finder.findRequiredView(source, R.id.tv_yjd, "field 'tvYjd' and method 'onClick'");
    target.tvYjd = finder.castView(view, R.id.tv_yjd, "field 'tvYjd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wjd, "field 'tvWjd' and method 'onClick'");
    target.tvWjd = finder.castView(view, R.id.tv_wjd, "field 'tvWjd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind sets; the click listeners stay attached to the views
    // themselves.
    target.pullRefreshScrollview = null;
    target.lvCstw = null;
    target.tvYjd = null;
    target.tvWjd = null;
    target.lvData = null;
  }
}
