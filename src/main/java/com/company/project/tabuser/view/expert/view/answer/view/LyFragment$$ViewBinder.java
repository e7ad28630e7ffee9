/*
 * Connects the ten view fields of a LyFragment to the views inside a source, matched by id. Each
 * lookup is cast to the field's declared type. unbind later clears the same ten fields.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class LyFragment$$ViewBinder<T extends LyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds each field with a required lookup followed by a cast. ButterKnife fails the bind if an
   * id is missing from the source or the view is not of the field's type. The quoted field name is
   * only used in that failure message. All views must be in the layout before LyFragment touches
   * any of these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_input_type, "field 'ivInputType'");
    target.ivInputType = finder.castView(view, R.id.iv_input_type, "field 'ivInputType'");
    view = finder.findRequiredView(source, R.id.ll_input_type, "field 'llInputType'");
    target.llInputType = finder.castView(view, R.id.ll_input_type, "field 'llInputType'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'");
    view = finder.findRequiredView(source, R.id.iv_playing, "field 'ivPlaying'");
    target.ivPlaying = finder.castView(view, R.id.iv_playing, "field 'ivPlaying'");
    view = finder.findRequiredView(source, R.id.ll_record, "field 'llRecord'");
    target.llRecord = finder.castView(view, R.id.ll_record, "field 'llRecord'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_rerecord, "field 'tvRerecord'");
    target.tvRerecord = finder.castView(view, R.id.tv_rerecord, "field 'tvRerecord'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord'");
    target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'llInput'");
    target.llInput = finder.castView(view, R.id.ll_input, "field 'llInput'");
  }

  /**
   * Sets every field that bind assigned back to null. LyFragment triggers this from onDestroyView
   * through ButterKnife.unbind. After that call, any later access to these fields from a callback
   * would find null.
   */
  @Override public void unbind(T target) {
    target.ivInputType = null;
    target.llInputType = null;
    target.ivRecord = null;
    target.ivPlaying = null;
    target.llRecord = null;
    target.tvTime = null;
    target.tvRerecord = null;
    target.tvCommit = null;
    target.rlRecord = null;
    target.llInput = null;
  }
}
