/*
 * Copies six views of one follow-list row into the fields of a FollowAdapter.ViewHolder and clears
 * them again. bind runs when the holder's constructor calls ButterKnife.bind. For each id it looks
 * up the view in source, where findRequiredView fails with the quoted field name if the row layout
 * lacks that id, and then casts the view to the field's type. unbind nulls the same six fields so
 * the holder stops referencing the row's views.
 */
package com.company.project.tabuser.view.follow.view.adaoter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class FollowAdapter$ViewHolder$$ViewBinder<T extends FollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv_follow_portrait, "field 'Portrait'");
    target.Portrait = finder.castView(view, R.id.sv_follow_portrait, "field 'Portrait'");
    view = finder.findRequiredView(source, R.id.tv_follow_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_follow_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_follow_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_follow_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_follow_sum, "field 'tvFollowSum'");
    target.tvFollowSum = finder.castView(view, R.id.tv_follow_sum, "field 'tvFollowSum'");
    view = finder.findRequiredView(source, R.id.tv_follow_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_follow_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.tv_follow_cancel, "field 'tvFollowCancel'");
    target.tvFollowCancel = finder.castView(view, R.id.tv_follow_cancel, "field 'tvFollowCancel'");
  }

  @Override public void unbind(T target) {
    target.Portrait = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvFollowSum = null;
    target.tvAnswer = null;
    target.tvFollowCancel = null;
  }
}
