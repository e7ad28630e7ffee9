/*
 * Binds the recharge screen's amount field, recharge button and payment list into RechargeActivity
 * fields, and sends debounced clicks on the button to onViewClicked. unbind clears the same three
 * fields.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so every
    // bound view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_profit, "field 'etProfit'");
    target.etProfit = finder.castView(view, R.id.et_profit, "field 'etProfit'");
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onViewClicked'");
    target.btRecharge = finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
    // The listener goes on the button found just above, before view is reused for the payment
    // list.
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

  @Override
  public void unbind(T target) {
    target.etProfit = null;
    target.btRecharge = null;
    target.payList = null;
  }
}
