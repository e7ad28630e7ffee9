/*
 * Copies five views of an answer-week row into an AnswerWeekListAdapter.ViewHolder, and clears
 * them again. bind finds each id with findRequiredView, which names the field in its error when
 * the id is missing, then casts the view to the field's type. unbind sets every field to null so
 * the holder stops holding the row's views.
 */
package com.company.project.tabcsst.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class AnswerWeekListAdapter$ViewHolder$$ViewBinder<T extends AnswerWeekListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each message string names the holder field it fills, so it must change together with that
    // field's name.
    view = finder.findRequiredView(source, R.id.imgIv, "field 'imgIv'");
    target.imgIv = finder.castView(view, R.id.imgIv, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.priceTv, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.priceTv, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.detailBtn, "field 'detailBtn'");
    target.detailBtn = finder.castView(view, R.id.detailBtn, "field 'detailBtn'");
  }

  @Override public void unbind(T target) {
    target.imgIv = null;
    target.nameTv = null;
    target.contentTv = null;
    target.priceTv = null;
    target.detailBtn = null;
  }
}
