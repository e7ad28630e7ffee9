/*
 * Binds the back button, title and pull-to-refresh list of the activity by resource id. The back
 * button's clicks go to the no-argument onClick, and unbind clears all three fields.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class TryReadColumnActivity$$ViewBinder<T extends TryReadColumnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is the only bound view with a listener, and it calls onClick with no view
    // argument because there is only one click target.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.refresh_listView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.refresh_listView, "field 'mRefreshListView'");
  }

  /**
   * Clears the three fields set in bind; the listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mRefreshListView = null;
  }
}
