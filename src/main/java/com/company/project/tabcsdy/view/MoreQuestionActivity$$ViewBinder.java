/*
 * Connects the activity's five view fields to views looked up by id in the given source, and gives
 * the cancel view a click listener that calls the activity's onViewClicked. Every lookup is
 * required, and its description string names the field it fills. unbind clears the same fields.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MoreQuestionActivity$$ViewBinder<T extends MoreQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_more_person, "field 'llMorePerson'");
    target.llMorePerson = finder.castView(view, R.id.ll_more_person, "field 'llMorePerson'");
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'");
    target.mylistview = finder.castView(view, R.id.mylistview, "field 'mylistview'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The cancel view is the only one that is both stored in a field and given a listener, so its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // ButterKnife's debouncing listener drops clicks that come in quick succession before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields are set to null so the activity does not keep its views after it is unbound.
    target.tvTitle = null;
    target.llMorePerson = null;
    target.mylistview = null;
    target.etSearch = null;
    target.tvCancel = null;
  }
}
