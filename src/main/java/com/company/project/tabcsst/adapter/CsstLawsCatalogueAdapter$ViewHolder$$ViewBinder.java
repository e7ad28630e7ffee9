/*
 * Implements ButterKnife's ViewBinder for the adapter's ViewHolder. bind finds each required view
 * by id in the source and casts it into the holder's ivCover and tvTitle fields. unbind clears
 * those two fields again.
 */
package com.company.project.tabcsst.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CsstLawsCatalogueAdapter$ViewHolder$$ViewBinder<T extends CsstLawsCatalogueAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent. The quoted field name is used only in that
    // failure message.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvTitle = null;
  }
}
