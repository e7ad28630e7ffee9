/*
 * Binds the transaction-details screen: the month label, expense and income totals,
 * pull-to-refresh list, date-picker icon and root layout. Clicks on the date icon go, debounced,
 * to onViewClicked. unbind clears all six fields.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class TrabsactionDetailsActivity$$ViewBinder<T extends TrabsactionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_transaction_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_transaction_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_transaction_expenditure, "field 'tvExpenditure'");
    target.tvExpenditure = finder.castView(view, R.id.tv_transaction_expenditure, "field 'tvExpenditure'");
    view = finder.findRequiredView(source, R.id.refreshListView, "field 'refreshListView'");
    target.refreshListView = finder.castView(view, R.id.refreshListView, "field 'refreshListView'");
    view = finder.findRequiredView(source, R.id.tv_transaction_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_transaction_income, "field 'tvIncome'");
    // This view is both stored and given the click listener before the variable moves on to the
    // root layout.
    view = finder.findRequiredView(source, R.id.img_transaction_date, "field 'imgDate' and method 'onViewClicked'");
    target.imgDate = finder.castView(view, R.id.img_transaction_date, "field 'imgDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    // The root layout is bound only as an anchor; the activity uses it when showing the date
    // picker popup.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so no view outlives the screen through the activity.
    target.tvTime = null;
    target.tvExpenditure = null;
    target.refreshListView = null;
    target.tvIncome = null;
    target.imgDate = null;
    target.llRoot = null;
  }
}
