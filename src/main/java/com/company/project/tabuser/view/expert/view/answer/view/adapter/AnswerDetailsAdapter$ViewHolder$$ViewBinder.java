/*
 * Fills the six widget fields of an AnswerDetailsAdapter.ViewHolder from a row view, and clears
 * them again. bind looks up each view by its id in the source and casts it to the field's declared
 * type. The finder reports a failure when a view is missing or has the wrong type. unbind sets the
 * same six fields back to null.
 */
package com.company.project.tabuser.view.expert.view.answer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class AnswerDetailsAdapter$ViewHolder$$ViewBinder<T extends AnswerDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted descriptions only name the field in the finder's error message; they play no part
   * in the lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = (TextView) finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.srv_portrait, "field 'srvPortrait'");
    target.srvPortrait = (ImageView) finder.castView(view, R.id.srv_portrait, "field 'srvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
    target.tvAnswer = (TextView) finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = (LinearLayout) finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = (MusicBar) finder.castView(view, R.id.musicBar, "field 'musicBar'");
    view = finder.findRequiredView(source, R.id.refuse, "field 'refuse'");
    target.refuse = (TextView) finder.castView(view, R.id.refuse, "field 'refuse'");
  }

  /**
   * Only the field references are dropped; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvQuestion = null;
    target.srvPortrait = null;
    target.tvAnswer = null;
    target.llAnswer = null;
    target.musicBar = null;
    target.refuse = null;
  }
}
