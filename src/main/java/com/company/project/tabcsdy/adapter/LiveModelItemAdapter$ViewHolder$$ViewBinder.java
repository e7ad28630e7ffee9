/*
 * Fills the four text fields of LiveModelItemAdapter.ViewHolder from a row view and nulls them in
 * unbind.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class LiveModelItemAdapter$ViewHolder$$ViewBinder<T extends LiveModelItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups are by resource id and the casts are to TextView; findRequiredView fails if the layout
   * lacks one of the ids, and the quoted field name labels that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_status, "field 'tvLiveStatus'");
    target.tvLiveStatus = finder.castView(view, R.id.tv_live_status, "field 'tvLiveStatus'");
    view = finder.findRequiredView(source, R.id.tv_num_yy, "field 'tvNumYy'");
    target.tvNumYy = finder.castView(view, R.id.tv_num_yy, "field 'tvNumYy'");
    view = finder.findRequiredView(source, R.id.tv_zhb_title, "field 'tvZhbTitle'");
    target.tvZhbTitle = finder.castView(view, R.id.tv_zhb_title, "field 'tvZhbTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhb_des, "field 'tvZhbDes'");
    target.tvZhbDes = finder.castView(view, R.id.tv_zhb_des, "field 'tvZhbDes'");
  }

  /**
   * Clears the same four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvLiveStatus = null;
    target.tvNumYy = null;
    target.tvZhbTitle = null;
    target.tvZhbDes = null;
  }
}
