/*
 * Connects the twelve view fields of CsdyZjdylbItemAdapter.ViewHolder to the views of one inflated
 * row, matching each field to a resource id. The holder's constructor calls ButterKnife.bind,
 * which reaches bind here. unbind reverses it. The field names do not always follow the ids:
 * ivThumbUp is matched to iv_zan, and zanLayouot to zanLayout.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class CsdyZjdylbItemAdapter$ViewHolder$$ViewBinder<T extends CsdyZjdylbItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps looks up a required view in source and then casts it to the field's
   * declared type. The quoted field description goes into the exception message if the id is
   * missing from the layout or the cast fails, so a renamed layout id fails here at bind time
   * rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circle_icon, "field 'circleIcon'");
    target.circleIcon = finder.castView(view, R.id.circle_icon, "field 'circleIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_wt, "field 'tvWt'");
    target.tvWt = finder.castView(view, R.id.tv_wt, "field 'tvWt'");
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_listen, "field 'tvListen'");
    target.tvListen = finder.castView(view, R.id.tv_listen, "field 'tvListen'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivThumbUp'");
    target.ivThumbUp = finder.castView(view, R.id.iv_zan, "field 'ivThumbUp'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.zanLayout, "field 'zanLayouot'");
    target.zanLayouot = finder.castView(view, R.id.zanLayout, "field 'zanLayouot'");
    view = finder.findRequiredView(source, R.id.tv_hd, "field 'tvHd'");
    target.tvHd = finder.castView(view, R.id.tv_hd, "field 'tvHd'");
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = finder.castView(view, R.id.musicBar, "field 'musicBar'");
  }

  /**
   * Sets to null every field that bind assigned, so the holder keeps no reference to the row's
   * views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.circleIcon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWt = null;
    target.circleimageview = null;
    target.tvTime = null;
    target.tvListen = null;
    target.ivThumbUp = null;
    target.tvZan = null;
    target.zanLayouot = null;
    target.tvHd = null;
    target.musicBar = null;
  }
}
