/*
 * Wires FinanceActivity's six view fields to their layout ids and attaches its click handling.
 * bind finds each required view in source, casts it to the field's type and assigns it on the
 * target. The back and search icons get debounced listeners that call target.onClick. unbind sets
 * every field back to null, so bind must run before the fields are used, and nothing should touch
 * them after unbind.
 */
package com.company.project.tabzjzl.view.finance.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FinanceActivity$$ViewBinder<T extends com.company.project.tabzjzl.view.finance.view.FinanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title, edit field, search bar and list are only bound; they get no listener here.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.edit, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic' and method 'onClick'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_search, "field 'mLinearSearch'");
    target.mLinearSearch = finder.castView(view, R.id.linear_search, "field 'mLinearSearch'");
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.refreshListView, "field 'mRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the activity from holding these views after unbinding.
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mEdit = null;
    target.mAbPic = null;
    target.mLinearSearch = null;
    target.mRefreshListView = null;
  }
}
