/*
 * Binds the fragment's grid view from the source into its mygridview field, failing if the id is
 * missing, and unbind sets that field back to null.
 */
package com.company.project.tabcsst.view.laws;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class CatalogueFragment$$ViewBinder<T extends CatalogueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mygridview, "field 'mygridview'");
    target.mygridview = finder.castView(view, R.id.mygridview, "field 'mygridview'");
  }

  @Override public void unbind(T target) {
    target.mygridview = null;
  }
}
