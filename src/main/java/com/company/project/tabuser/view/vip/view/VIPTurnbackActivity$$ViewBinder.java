/*
 * Connects a VIPTurnbackActivity to its layout by finding the back button, title and
 * pull-to-refresh list by id and casting each into its field; unbind nulls those three fields
 * again. A missing id fails the bind.
 */
package com.company.project.tabuser.view.vip.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VIPTurnbackActivity$$ViewBinder<T extends VIPTurnbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // Debounced so a quick double tap finishes the activity once; the target's onClick takes no
    // view, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = (View) finder.findRequiredView(source, R.id.refresh_listView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.refresh_listView, "field 'mRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mRefreshListView = null;
  }
}
