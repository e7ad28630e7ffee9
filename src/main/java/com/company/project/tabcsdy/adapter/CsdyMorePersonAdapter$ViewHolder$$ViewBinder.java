/*
 * Finds the six child views of a person row by resource id, casts each to its holder field's type
 * and assigns it, and clears the same fields on unbind. A missing id or a mismatched view type
 * makes bind fail with a message naming the field.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CsdyMorePersonAdapter$ViewHolder$$ViewBinder<T extends CsdyMorePersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar here is looked up under iv_head, not the circleimageview id used by the other
    // person rows, so this binder only fits layouts that define iv_head.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
    target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
    view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
    target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.llName = null;
    target.tvNumGz = null;
    target.tvNumHd = null;
  }
}
