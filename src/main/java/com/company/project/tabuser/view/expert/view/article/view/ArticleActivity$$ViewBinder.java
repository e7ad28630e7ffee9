/*
 * Connects ArticleActivity's list and add-button fields to their views and routes taps on the add
 * button to onViewClicked. The debouncing listener drops taps that arrive in quick succession, so
 * one press starts only one publish screen.
 */
package com.company.project.tabuser.view.expert.view.article.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ArticleActivity$$ViewBinder<T extends ArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = (PullToRefreshListView) finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.ab_right_img, "field 'abRightImg' and method 'onViewClicked'");
    target.abRightImg = (ImageView) finder.castView(view, R.id.ab_right_img, "field 'abRightImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * The click listener stays on the view; only the two field references are cleared.
   */
  @Override public void unbind(T target) {
    target.refreshListView = null;
    target.abRightImg = null;
  }
}
