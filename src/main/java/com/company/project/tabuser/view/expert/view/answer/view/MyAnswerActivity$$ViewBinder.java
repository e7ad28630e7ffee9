/*
 * Connects the answer screen's layout to its fields: bind looks up six views in the source by
 * resource id and sets them on the target, and routes clicks on the three text views to the
 * target's single onViewClicked handler; unbind nulls those same six fields. bind must run after
 * the layout is set, because every lookup is required.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyAnswerActivity$$ViewBinder<T extends MyAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup makes binding fail if the view is absent, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_expert_answer_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_expert_answer_type, "field 'tvType'");
    // The debouncing listener lets rapid repeated taps reach onViewClicked once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_expert_answer, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.list_expert_answer, "field 'mRefreshListView'");
    view = finder.findRequiredView(source, R.id.tv_expert_not_certified_expert, "field 'tvExpert1' and method 'onViewClicked'");
    target.tvExpert1 = finder.castView(view, R.id.tv_expert_not_certified_expert, "field 'tvExpert1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_expert_answer_indicate1, "field 'vieIndicate1'");
    // The indicator fields are plain View, so the found view is assigned without a cast.
    target.vieIndicate1 = view;
    view = finder.findRequiredView(source, R.id.tv_expert_answer_expert, "field 'tvExpert' and method 'onViewClicked'");
    target.tvExpert = finder.castView(view, R.id.tv_expert_answer_expert, "field 'tvExpert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_expert_answer_indicate, "field 'viewIndicate'");
    target.viewIndicate = view;
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.tvType = null;
    target.mRefreshListView = null;
    target.tvExpert1 = null;
    target.vieIndicate1 = null;
    target.tvExpert = null;
    target.viewIndicate = null;
  }
}
