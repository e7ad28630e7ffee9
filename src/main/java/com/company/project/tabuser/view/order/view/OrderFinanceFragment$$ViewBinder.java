/*
 * Attaches the finance list fragment's widgets to its fields once its layout is inflated. bind
 * looks up each view by id and casts it to the field's type where needed. For the problem,
 * follow-up and filter labels it also sets a click listener that passes the tapped view to
 * target.onViewClicked. unbind clears the same six fields.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderFinanceFragment$$ViewBinder<T extends OrderFinanceFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // view, so each of these ids must exist in the fragment's layout.
    view = (View) finder.findRequiredView(source, R.id.tv_order_finance_problem, "field 'tvProblem' and method 'onViewClicked'");
    target.tvProblem = finder.castView(view, R.id.tv_order_finance_problem, "field 'tvProblem'");
    // The debouncing listener collapses rapid repeat taps before forwarding the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator underlines are plain Views, so they are stored without a cast.
    view = (View) finder.findRequiredView(source, R.id.view_order_finance_problem_indicate1, "field 'viewIndicate1'");
    target.viewIndicate1 = view;
    view = (View) finder.findRequiredView(source, R.id.tv_order_finance_chase, "field 'tvChase' and method 'onViewClicked'");
    target.tvChase = finder.castView(view, R.id.tv_order_finance_chase, "field 'tvChase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view_order_finance_chase_indicate, "field 'viewIndicate'");
    target.viewIndicate = view;
    view = (View) finder.findRequiredView(source, R.id.tv_order_finance_types, "field 'tvTypes' and method 'onViewClicked'");
    target.tvTypes = finder.castView(view, R.id.tv_order_finance_types, "field 'tvTypes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.order_finance_refreshListView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.order_finance_refreshListView, "field 'mRefreshListView'");
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvProblem = null;
    target.viewIndicate1 = null;
    target.tvChase = null;
    target.viewIndicate = null;
    target.tvTypes = null;
    target.mRefreshListView = null;
  }
}
