/*
 * Binds RechargeHelperActivity's back image, title and WebView into its fields, and routes clicks
 * on the back image to its no-argument onClick. unbind clears all three fields.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class RechargeHelperActivity$$ViewBinder<T extends RechargeHelperActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // The target's onClick takes no arguments, so the clicked view p0 is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mWebview = null;
  }
}
