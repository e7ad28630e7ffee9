/*
 * Looks up the six views of a home-tab row and stores them in the matching fields of
 * ButtomTabledataAdapter.ViewHolder, then clears those fields again on unbind. ButterKnife.bind in
 * the holder's constructor reaches this binder, so bind must finish before the adapter touches any
 * field.
 */
package com.company.project.tabhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class ButtomTabledataAdapter$ViewHolder$$ViewBinder<T extends ButtomTabledataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated row, so every id here must
    // exist in that layout; the quoted text only names the field in the error.
    view = finder.findRequiredView(source, R.id.tabImag, "field 'tabImag'");
    // castView returns the view as the field's declared type, so tabImag becomes an ImageView and
    // the rest become TextViews.
    target.tabImag = finder.castView(view, R.id.tabImag, "field 'tabImag'");
    view = finder.findRequiredView(source, R.id.tabTitle, "field 'tabTitle'");
    target.tabTitle = finder.castView(view, R.id.tabTitle, "field 'tabTitle'");
    view = finder.findRequiredView(source, R.id.tabContent, "field 'tabContent'");
    target.tabContent = finder.castView(view, R.id.tabContent, "field 'tabContent'");
    view = finder.findRequiredView(source, R.id.tabRecentTime, "field 'tabRecentTime'");
    target.tabRecentTime = finder.castView(view, R.id.tabRecentTime, "field 'tabRecentTime'");
    view = finder.findRequiredView(source, R.id.tabRecentInfo, "field 'tabRecentInfo'");
    target.tabRecentInfo = finder.castView(view, R.id.tabRecentInfo, "field 'tabRecentInfo'");
    view = finder.findRequiredView(source, R.id.tabPrice, "field 'tabPrice'");
    target.tabPrice = finder.castView(view, R.id.tabPrice, "field 'tabPrice'");
  }

  /**
   * Nulling each field drops the holder's references to the views; after this, any field access
   * needs a new bind.
   */
  @Override public void unbind(T target) {
    target.tabImag = null;
    target.tabTitle = null;
    target.tabContent = null;
    target.tabRecentTime = null;
    target.tabRecentInfo = null;
    target.tabPrice = null;
  }
}
