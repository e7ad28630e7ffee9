/*
 * Binds the search screen's two headers, two expert lists, grid and cancel button into
 * SearchActivity fields by resource id. It also routes taps on tv_cancel and ll_top_s through
 * debounced listeners to onViewClicked, which tells them apart by view id. unbind clears the
 * fields that bind set.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.brabeno.basetools.view.listview.MyListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rtzj, "field 'tvRtzj'");
    target.tvRtzj = finder.castView(view, R.id.tv_rtzj, "field 'tvRtzj'");
    view = finder.findRequiredView(source, R.id.mylistview_rwzj, "field 'mylistviewRwzj'");
    target.mylistviewRwzj = finder.castView(view, R.id.mylistview_rwzj, "field 'mylistviewRwzj'");
    view = finder.findRequiredView(source, R.id.tv_xjb, "field 'tvXjb'");
    target.tvXjb = finder.castView(view, R.id.tv_xjb, "field 'tvXjb'");
    view = finder.findRequiredView(source, R.id.mylistview_xjb, "field 'mylistviewXjb'");
    target.mylistviewXjb = finder.castView(view, R.id.mylistview_xjb, "field 'mylistviewXjb'");
    // tv_cancel is both stored in a field and given the click listener, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // ll_top_s gets only a listener and no field, which is why unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ll_top_s, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six fields set in bind; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvRtzj = null;
    target.mylistviewRwzj = null;
    target.tvXjb = null;
    target.mylistviewXjb = null;
    target.tvCancel = null;
    target.gridview = null;
  }
}
