/*
 * Binds the refresh list and the two status buttons of InformActivity, and routes clicks on both
 * buttons to its onViewClicked. Each view is looked up by id in source, failing with the quoted
 * description if absent, and then cast into its field. The button listeners are
 * DebouncingOnClickListener instances, which drop a click that arrives right after another has
 * been handled. unbind nulls the three fields but leaves the listeners set on the views.
 */
package com.company.project.tabuser.view.inform.view;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InformActivity$$ViewBinder<T extends InformActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.bt_inform_read, "field 'btInformRead' and method 'onViewClicked'");
    target.btInformRead = finder.castView(view, R.id.bt_inform_read, "field 'btInformRead'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_inform_unread, "field 'btInformUnread' and method 'onViewClicked'");
    target.btInformUnread = finder.castView(view, R.id.bt_inform_unread, "field 'btInformUnread'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.refreshListView = null;
    target.btInformRead = null;
    target.btInformUnread = null;
  }
}
