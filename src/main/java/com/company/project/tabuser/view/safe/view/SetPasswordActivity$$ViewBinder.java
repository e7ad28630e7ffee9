/*
 * Wires SetPasswordActivity's title, phone, code and password fields into its package-private
 * fields. It sends clicks on the get-code view and the save button to onViewClicked. bind casts
 * each required view to the field's type, and unbind nulls the six fields.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    // etPhone is cast to the field's declared type, TextView, so the layout view only needs to be
    // a TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_login_code, "field 'etLoginCode'");
    view = finder.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onViewClicked'");
    target.tvLoginGetcode = finder.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'");
    // The get-code view gets both a field and a listener, because the activity also changes its
    // text and enabled state during the countdown.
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
    // btnSave is wired only for clicks and gets no field, so unbind leaves it out.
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
