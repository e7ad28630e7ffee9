/*
 * Fills the five view fields of a QuestionOneAdapter.ViewHolder from a row view: the question
 * text, the portrait, the text answer, the answer container and the MusicBar. unbind sets them
 * back to null.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class QuestionOneAdapter$ViewHolder$$ViewBinder<T extends QuestionOneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the cast must match the field's type, including the MusicBar.
    // Otherwise the call fails with a message naming the quoted field.
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.srv_portrait, "field 'srvPortrait'");
    target.srvPortrait = finder.castView(view, R.id.srv_portrait, "field 'srvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = finder.castView(view, R.id.musicBar, "field 'musicBar'");
  }

  /**
   * Releases all five references set in bind, so a stale holder no longer points at the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvQuestion = null;
    target.srvPortrait = null;
    target.tvAnswer = null;
    target.llAnswer = null;
    target.musicBar = null;
  }
}
