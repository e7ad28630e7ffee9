/*
 * Copies six views of a hot-list row, including buyBtn, into a
 * HotAnswerWeekListAdapter.ViewHolder, and sets them all to null again on unbind. findRequiredView
 * names the field when an id is missing, and castView gives each view its field's type.
 */
package com.company.project.tabcsst.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class HotAnswerWeekListAdapter$ViewHolder$$ViewBinder<T extends HotAnswerWeekListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // buyBtn is bound on every row, even when showData hides it, because getView always writes the
    // row position into its tag.
    view = finder.findRequiredView(source, R.id.buyBtn, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.buyBtn, "field 'buyBtn'");
  }

  @Override public void unbind(T target) {
    target.imgIv = null;
    target.nameTv = null;
    target.contentTv = null;
    target.priceTv = null;
    target.detailBtn = null;
    target.buyBtn = null;
  }
}
