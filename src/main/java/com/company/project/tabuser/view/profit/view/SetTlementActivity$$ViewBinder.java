/*
 * Binds the checkout screen's amount label, pay button and payment list into SetTlementActivity,
 * and sends debounced pay-button clicks to onViewClicked. unbind clears the same three fields.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class SetTlementActivity$$ViewBinder<T extends SetTlementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The listener goes on this button before view is reused for the payment list.
    view = finder.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = finder.castView(view, R.id.bt_pay, "field 'btPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_list, "field 'payList'");
    target.payList = finder.castView(view, R.id.pay_list, "field 'payList'");
  }

  /**
   * Clearing the fields drops references to views once the screen is gone.
   */
  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.btPay = null;
    target.payList = null;
  }
}
