/*
 * Binds the five view fields of ValidateTelnumActivity by id and hooks three of them to its click
 * handlers, so the activity can read the code input and the agreement box. unbind sets all five
 * fields to null.
 */
package com.company.project.tabuser.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

// Generated code from Butter Knife. Do not modify!
public class ValidateTelnumActivity$$ViewBinder<T extends com.company.project.tabuser.view.ValidateTelnumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Layout ids are snake_case while the fields are camelCase, so each field is mapped to its id
   * explicitly. A missing id makes findRequiredView fail the binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onTvLoginGetcodeClicked'");
    target.tvLoginGetcode = finder.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'");
    // These handlers take no arguments, so the clicked view p0 is dropped. The debouncing listener
    // ignores rapid repeat clicks.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTvLoginGetcodeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onBtSubmitClicked'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onBtSubmitClicked();
      }
    });
    // The checkbox gets no listener; its state is read only when the user submits.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onTvRuleClicked'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTvRuleClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etCode = null;
    target.tvLoginGetcode = null;
    target.btSubmit = null;
    target.checkbox = null;
    target.tvRule = null;
  }
}
