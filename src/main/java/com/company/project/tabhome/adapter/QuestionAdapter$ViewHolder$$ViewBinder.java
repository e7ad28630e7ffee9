/*
 * Looks up the seven views of a question row and stores them in the matching fields of
 * QuestionAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this binder, so bind must finish before the adapter touches any field.
 */
package com.company.project.tabhome.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class QuestionAdapter$ViewHolder$$ViewBinder<T extends QuestionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from their ids, e.g. tv_question fills tvQuestion; the quoted text names
    // the field in the error raised when the id is missing from the row.
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.ll_qestion, "field 'llQestion'");
    // castView returns the view as the field's declared type, here LinearLayout, as for llName and
    // llHdz.
    target.llQestion = finder.castView(view, R.id.ll_qestion, "field 'llQestion'");
    view = finder.findRequiredView(source, R.id.tv_hdz, "field 'tvHdz'");
    target.tvHdz = finder.castView(view, R.id.tv_hdz, "field 'tvHdz'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_hdz, "field 'llHdz'");
    target.llHdz = finder.castView(view, R.id.ll_hdz, "field 'llHdz'");
  }

  /**
   * Nulling each field drops the holder's references to the views; any later field access needs a
   * new bind.
   */
  @Override public void unbind(T target) {
    target.tvQuestion = null;
    target.llQestion = null;
    target.tvHdz = null;
    target.tvName = null;
    target.tvDes = null;
    target.llName = null;
    target.llHdz = null;
  }
}
