/*
 * Binds ModuleDetailActivity's root layout, title text and web view fields to their ids in the
 * inflated layout, failing with the field name in the message if an id is missing. unbind sets the
 * three fields back to null, and no click listeners are attached.
 */
package com.company.project.tabhome.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class ModuleDetailActivity$$ViewBinder<T extends ModuleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.llRoot = null;
    target.abTitle = null;
    target.webview = null;
  }
}
