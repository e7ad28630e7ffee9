/*
 * Binds the WebView of the recharge-help screen into RechargeHelpActivity and clears it on unbind.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class RechargeHelpActivity$$ViewBinder<T extends RechargeHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
