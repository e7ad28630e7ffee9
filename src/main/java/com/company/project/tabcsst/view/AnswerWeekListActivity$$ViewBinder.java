/*
 * Fills the activity's view fields from its layout by id and casts each found view to its field's
 * type. It also wires the search icon and the single-banner image to the activity's onViewClicked
 * through debouncing click listeners. bind must run before the activity reads any of these fields,
 * and unbind clears the same nine fields so the activity stops holding its views.
 */
package com.company.project.tabcsst.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyListView;

public class AnswerWeekListActivity$$ViewBinder<T extends AnswerWeekListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field in that error; the lines below repeat this find-then-cast pattern for each field.
    view = finder.findRequiredView(source, R.id.refreshScrollView, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refreshScrollView, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.listview, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    // The description names both the field and the handler because this one view serves as both.
    view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
    target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
    // The listener goes on the found view, which is the same object just cast into abSearch, and
    // the debouncing base class drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = finder.castView(view, R.id.ivBanner, "field 'ivBanner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.refreshScrollView = null;
    target.refreshListView = null;
    target.rollPagerView = null;
    target.abBack = null;
    target.abTitle = null;
    target.abSearch = null;
    target.searchEt = null;
    target.layoutAb = null;
    target.ivBanner = null;
  }
}
