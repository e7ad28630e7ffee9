/*
 * Fills the six view fields of CszxItemAdapter.ViewHolder from a row view and clears them again in
 * unbind. ButterKnife.bind in the holder's constructor is what reaches bind here, with the
 * inflated row as the source.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CszxItemAdapter$ViewHolder$$ViewBinder<T extends CszxItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its resource id and then cast to the field's declared type. A
   * missing id or a mismatched view type fails here rather than later in getView, and the quoted
   * field name labels that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_num_pl, "field 'tvNumPl'");
    target.tvNumPl = finder.castView(view, R.id.tv_num_pl, "field 'tvNumPl'");
    view = finder.findRequiredView(source, R.id.tv_qw, "field 'tvQw'");
    target.tvQw = finder.castView(view, R.id.tv_qw, "field 'tvQw'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvNumPl = null;
    target.tvQw = null;
  }
}
