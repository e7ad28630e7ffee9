/*
 * Locates the seven views of a question row by resource id, casts each to the holder's declared
 * type and stores it, and nulls them on unbind. Each lookup is required, so a layout lacking any
 * of these ids, or holding a different widget type under one, makes bind fail with a message
 * naming that field.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CsdyMoreQuestionAdapter$ViewHolder$$ViewBinder<T extends CsdyMoreQuestionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    // The id is ll_qestion and the field llQestion, so renaming either one means changing this
    // lookup as well.
    view = finder.findRequiredView(source, R.id.ll_qestion, "field 'llQestion'");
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
