/*
 * Looks up each required child view of a hot-list row by resource id and stores it on the row
 * holder, then clears those references again on unbind. bind must run before the holder uses any
 * field, and every lookup fails with a message naming the field if the layout lacks that id or the
 * view has the wrong type.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CsdyHotNewAdapter$ViewHolder$$ViewBinder<T extends CsdyHotNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast to the field's declared type by
   * castView, so a layout id that points at the wrong widget type fails here rather than later at
   * a setter call.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
    target.tvTj = finder.castView(view, R.id.tv_tj, "field 'tvTj'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    // llGz is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.ll_gz, "field 'llGz'");
    target.llGz = view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
    target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
    view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
    target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.circleimageview = null;
    target.tvName = null;
    target.tvTj = null;
    target.llName = null;
    target.llGz = null;
    target.tvDes = null;
    target.tvNumGz = null;
    target.tvNumHd = null;
    target.tvPrice = null;
  }
}
