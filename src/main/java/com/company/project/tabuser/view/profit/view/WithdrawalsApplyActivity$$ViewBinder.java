/*
 * Connects the withdrawal screen's layout to its activity: bind looks up six views by id and
 * stores them in the activity's fields, then puts click listeners on three more ids that all call
 * onViewClicked, which tells them apart by view id. unbind clears the six view fields, and the
 * click listeners stay on their views.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class WithdrawalsApplyActivity$$ViewBinder<T extends WithdrawalsApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the layout, and
    // castView then casts to the field's declared type. So a layout change that drops or retypes a
    // view fails here at bind time.
    view = finder.findRequiredView(source, R.id.img_winthdrawals_bank_portrait, "field 'imgBankPortrait'");
    target.imgBankPortrait = finder.castView(view, R.id.img_winthdrawals_bank_portrait, "field 'imgBankPortrait'");
    view = finder.findRequiredView(source, R.id.tv_winthdrawals_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_winthdrawals_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_winthdrawals_bank_identifier, "field 'tvBankIdentifier'");
    target.tvBankIdentifier = finder.castView(view, R.id.tv_winthdrawals_bank_identifier, "field 'tvBankIdentifier'");
    view = finder.findRequiredView(source, R.id.et_withdrawals_quantity, "field 'etQuantity'");
    target.etQuantity = finder.castView(view, R.id.et_withdrawals_quantity, "field 'etQuantity'");
    view = finder.findRequiredView(source, R.id.tv_withdrawals_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_withdrawals_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_withdrawals_poundage, "field 'tvPoundage'");
    target.tvPoundage = finder.castView(view, R.id.tv_withdrawals_poundage, "field 'tvPoundage'");
    view = finder.findRequiredView(source, R.id.ll_withdrawals_bank, "method 'onViewClicked'");
    // The debouncing listener ignores another click until the main thread has run its re-enable
    // post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_withdrawals, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawals_whole, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgBankPortrait = null;
    target.tvBankName = null;
    target.tvBankIdentifier = null;
    target.etQuantity = null;
    target.tvNumber = null;
    target.tvPoundage = null;
  }
}
