/*
 * Connects UserRegistActivity's view fields to the views of its layout and sends clicks on four of
 * them to its single onViewClicked handler. bind looks up each id in the source, casts the view to
 * the field's type and stores it on the target. The get-code label, the check icon, the rules row
 * and the register button also get a click listener that passes the tapped view on. unbind sets
 * all nine fields back to null, so the target no longer holds the views.
 */
package com.company.project.tabuser.view;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

// Generated code from Butter Knife. Do not modify!
public class UserRegistActivity$$ViewBinder<T extends com.company.project.tabuser.view.UserRegistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * instead of leaving a field null. The description string names the field, and the method where
   * there is one, for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.etUsername, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tvGetCode, "field 'tvGetCode'");
    // The debouncing listener drops rapid repeat clicks. The handler receives the clicked view
    // itself, so onViewClicked tells the four sources apart by their id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etPass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.etPassConfirm, "field 'etPassConfirm'");
    target.etPassConfirm = finder.castView(view, R.id.etPassConfirm, "field 'etPassConfirm'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llRules, "field 'llRules' and method 'onViewClicked'");
    target.llRules = finder.castView(view, R.id.llRules, "field 'llRules'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPass = null;
    target.etPassConfirm = null;
    target.ivCheck = null;
    target.llRules = null;
    target.btnRegister = null;
  }
}
