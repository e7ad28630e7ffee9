/*
 * Connects ExplainActivity's web view. bind looks up R.id.webView in source, casts it and stores
 * it in target.webView, failing with the quoted field name when the id is missing. unbind sets
 * that field back to null.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.company.project.R;

public class ExplainActivity$$ViewBinder<T extends com.company.project.tabuser.view.expert.view.authentication.view.ExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
