/*
 * Wires the row views of a finance list item onto a FinanceListAdapter.ViewHolder and clears them
 * again. ButterKnife.bind(this, view) in the holder's constructor reaches bind, which looks up
 * each id in the inflated row and casts it to the type of the matching field. unbind sets the same
 * eleven fields back to null.
 */
package com.company.project.tabuser.view.expert.view.authentication.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class FinanceListAdapter$ViewHolder$$ViewBinder<T extends FinanceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout, because findRequiredView fails instead of returning
   * null, and the quoted field name is what its error message reports. The cast takes its type
   * from the target field, so an id whose view is not that type fails here, for example a musicBar
   * view that is not a MusicBar.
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
    view = finder.findRequiredView(source, R.id.tv_hear, "field 'tvHear'");
    target.tvHear = finder.castView(view, R.id.tv_hear, "field 'tvHear'");
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.iv_zan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'");
    target.tvZanNum = finder.castView(view, R.id.tv_zan_num, "field 'tvZanNum'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = finder.castView(view, R.id.musicBar, "field 'musicBar'");
  }

  /**
   * Drops every view reference set in bind, so the holder no longer holds on to the row's views.
   */
  @Override public void unbind(T target) {
    target.circleIcon = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWt = null;
    target.circleimageview = null;
    target.tvTime = null;
    target.tvHear = null;
    target.ivZan = null;
    target.tvZanNum = null;
    target.tvContent = null;
    target.musicBar = null;
  }
}
