/*
 * Binds the list view with id listview into HelpActivity.listview, failing if the layout lacks it,
 * and nulls the field on unbind. HelpActivity's ButterKnife.bind call triggers it.
 */
package com.company.project.tabuser.view.help;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.company.project.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
