/*
 * Binds the fragment's four view fields from its inflated layout and clears them again. bind looks
 * up each view by id, casts it into the matching field on the target and gives the sort text a
 * click listener that calls the fragment's onClick. unbind nulls the same four fields so the
 * fragment keeps no views once its view is gone.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.brabeno.basetools.view.listview.MyListView;

public class SuccessionListenFragmnet$$ViewBinder<T extends com.company.project.tabzjzl.view.ColumnDetails.view.fragment.SuccessionListenFragmnet> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.arrange, "field 'mArrange'");
    target.mArrange = finder.castView(view, R.id.arrange, "field 'mArrange'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onClick'");
    target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.updata, "field 'mUpdata'");
    target.mUpdata = finder.castView(view, R.id.updata, "field 'mUpdata'");
    view = finder.findRequiredView(source, R.id.refresh_listView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.refresh_listView, "field 'mRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mArrange = null;
    target.mTvSort = null;
    target.mUpdata = null;
    target.mRefreshListView = null;
  }
}
