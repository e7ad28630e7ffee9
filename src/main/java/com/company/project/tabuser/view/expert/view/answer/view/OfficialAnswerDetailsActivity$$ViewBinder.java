/*
 * Connects the views of OfficialAnswerDetailsActivity's layout to the activity's fields and sends
 * clicks on three views to its onViewClicked. bind looks up each view by id in source, casts it to
 * the field's type and stores it on target, attaching a debouncing click listener where a method
 * is bound. unbind clears the same twelve fields that bind assigns. bind must run before the
 * activity touches any of these fields.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.edittext.CustomSendEditText;

public class OfficialAnswerDetailsActivity$$ViewBinder<T extends OfficialAnswerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is not found in source, so
    // each lookup names the field it was meant for.
    view = finder.findRequiredView(source, R.id.srv_answer_details_my_portrait, "field 'srvMyPortrait'");
    target.srvMyPortrait = (ImageView) finder.castView(view, R.id.srv_answer_details_my_portrait, "field 'srvMyPortrait'");
    view = finder.findRequiredView(source, R.id.tv_answer_details_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_answer_details_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_answer_details_question, "field 'tvQuestion'");
    target.tvQuestion = (TextView) finder.castView(view, R.id.tv_answer_details_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.srv_answer_details_expert_portrait, "field 'srvExpertPortrait'");
    target.srvExpertPortrait = (ImageView) finder.castView(view, R.id.srv_answer_details_expert_portrait, "field 'srvExpertPortrait'");
    // The edit field is both stored and clickable, so one lookup serves the field assignment and
    // the listener below.
    view = finder.findRequiredView(source, R.id.et_answer_details_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = (CustomSendEditText) finder.castView(view, R.id.et_answer_details_content, "field 'etContent'");
    // ButterKnife's DebouncingOnClickListener lets only the first of several rapid clicks reach
    // doClick, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_answer_details_answer, "field 'rlAnswer'");
    target.rlAnswer = (RelativeLayout) finder.castView(view, R.id.rl_answer_details_answer, "field 'rlAnswer'");
    view = finder.findRequiredView(source, R.id.ll_details, "field 'llDetails' and method 'onViewClicked'");
    target.llDetails = (LinearLayout) finder.castView(view, R.id.ll_details, "field 'llDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer_details_prompt, "field 'tvPrompt'");
    target.tvPrompt = (TextView) finder.castView(view, R.id.tv_answer_details_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.tv_answer_details_answer, "field 'tvAnswer'");
    target.tvAnswer = (TextView) finder.castView(view, R.id.tv_answer_details_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.tv_answer_details_musicBar, "field 'tvMusicBar'");
    target.tvMusicBar = (MusicBar) finder.castView(view, R.id.tv_answer_details_musicBar, "field 'tvMusicBar'");
    view = finder.findRequiredView(source, R.id.fl_ly, "field 'flLy'");
    target.flLy = (FrameLayout) finder.castView(view, R.id.fl_ly, "field 'flLy'");
    view = finder.findRequiredView(source, R.id.tv_answer_details_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_answer_details_time, "field 'tvTime'");
    // The back button is bound only for its click and has no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ab_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.srvMyPortrait = null;
    target.tvName = null;
    target.tvQuestion = null;
    target.srvExpertPortrait = null;
    target.etContent = null;
    target.rlAnswer = null;
    target.llDetails = null;
    target.tvPrompt = null;
    target.tvAnswer = null;
    target.tvMusicBar = null;
    target.flLy = null;
    target.tvTime = null;
  }
}
