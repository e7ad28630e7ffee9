/*
 * Binds the seven view fields of a CsdyZhjItemAdapter.ViewHolder to views inside a row by resource
 * id, and clears them again. bind looks up each id under source through the ButterKnife Finder,
 * requiring the view to be present, and casts it to the field's declared type. unbind sets the
 * same fields to null so the holder stops referencing the row's views. bind must run before the
 * holder's fields are read.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CsdyZhjItemAdapter$ViewHolder$$ViewBinder<T extends CsdyZhjItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed so the Finder can say which field failed if the id is
    // missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
    target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
    view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
    target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
    view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
    target.tvTj = finder.castView(view, R.id.tv_tj, "field 'tvTj'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * This nulls exactly the fields assigned in bind, so a field added there needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.circleimageview = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvNumGz = null;
    target.tvNumHd = null;
    target.tvTj = null;
    target.tvPrice = null;
  }
}
