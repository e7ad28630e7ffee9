/*
 * Wires ForgetPasswordActivity's layout views into its package-private fields and sends clicks on
 * the get-code view and the save button to its onViewClicked. bind finds each required view by id
 * in source, casts it to the field's type and stores it on the target. unbind nulls the same
 * fields so the activity no longer holds those views.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id used
    // here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_login_code, "field 'etLoginCode'");
    view = finder.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onViewClicked'");
    target.tvLoginGetcode = finder.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'");
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on the get-code
    // view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etPass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.etPassConfirm, "field 'etPassConfirm'");
    target.etPassConfirm = finder.castView(view, R.id.etPassConfirm, "field 'etPassConfirm'");
    // btnSave gets a listener but no field, so the activity keeps no reference to it and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.abTitle = null;
    target.etPhone = null;
    target.etLoginCode = null;
    target.tvLoginGetcode = null;
    target.etPass = null;
    target.etPassConfirm = null;
  }
}
