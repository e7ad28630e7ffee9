/*
 * Looks up each view the activity needs by resource id in the given source, casts it to the type
 * of the matching field and stores it on the target. The arrange and tv_sort views also get click
 * listeners that forward to the target's single onClick(View). unbind clears every field that bind
 * set. bind has to run before the activity reads any of these fields.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.indicator.TabViewPagerIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class SubscribColumnActivity$$ViewBinder<T extends SubscribColumnActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local for every lookup, so each findRequiredView must be followed by its own
   * castView before the next lookup overwrites it; the description string names the field when a
   * required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.zj_photo, "field 'mZjPhoto'");
    target.mZjPhoto = finder.castView(view, R.id.zj_photo, "field 'mZjPhoto'");
    view = finder.findRequiredView(source, R.id.column_title, "field 'mColumnTitle'");
    target.mColumnTitle = finder.castView(view, R.id.column_title, "field 'mColumnTitle'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mPullToRefreshScrollView'");
    target.mPullToRefreshScrollView = finder.castView(view, R.id.scrollView, "field 'mPullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    // The description names both the field and the method because this view is stored and also
    // wired to onClick below.
    view = finder.findRequiredView(source, R.id.arrange, "field 'mArrange' and method 'onClick'");
    target.mArrange = finder.castView(view, R.id.arrange, "field 'mArrange'");
    // The debouncing listener lets through only the first of clicks that arrive in quick
    // succession, so a double tap does not toggle or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Shares the same target.onClick as arrange; the activity tells the two apart by switching on
    // the view id.
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onClick'");
    target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updata, "field 'mUpdata'");
    target.mUpdata = finder.castView(view, R.id.updata, "field 'mUpdata'");
    view = finder.findRequiredView(source, R.id.see_listview, "field 'mSeeListview'");
    target.mSeeListview = finder.castView(view, R.id.see_listview, "field 'mSeeListview'");
    view = finder.findRequiredView(source, R.id.listen_listview, "field 'mListenListview'");
    target.mListenListview = finder.castView(view, R.id.listen_listview, "field 'mListenListview'");
  }

  /**
   * Nulls all eleven fields assigned in bind so the target stops holding the views; the click
   * listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mZjPhoto = null;
    target.mColumnTitle = null;
    target.mPullToRefreshScrollView = null;
    target.mIndicator = null;
    target.mArrange = null;
    target.mTvSort = null;
    target.mUpdata = null;
    target.mSeeListview = null;
    target.mListenListview = null;
  }
}
