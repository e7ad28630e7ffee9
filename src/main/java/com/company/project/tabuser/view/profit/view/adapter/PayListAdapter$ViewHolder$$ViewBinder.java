/*
 * Binds a payment row's logo, name and check image views by id into PayListAdapter.ViewHolder
 * fields and fails at bind time if an id is missing; unbind sets those three fields back to null.
 */
package com.company.project.tabuser.view.profit.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class PayListAdapter$ViewHolder$$ViewBinder<T extends PayListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_logo, "field 'payLogo'");
    target.payLogo = finder.castView(view, R.id.pay_logo, "field 'payLogo'");
    view = finder.findRequiredView(source, R.id.pay_name, "field 'payName'");
    target.payName = finder.castView(view, R.id.pay_name, "field 'payName'");
    view = finder.findRequiredView(source, R.id.chack_pay, "field 'chackPay'");
    target.chackPay = finder.castView(view, R.id.chack_pay, "field 'chackPay'");
  }

  /**
   * Clears only the view references; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.payLogo = null;
    target.payName = null;
    target.chackPay = null;
  }
}
