/*
 * Wires LoginActivity's thirteen view fields to their layout views and sends clicks on seven of
 * them to the single onViewClicked(View). The clicked view is passed along so the activity can
 * switch on its id. Each lookup throws on a missing id, and unbind nulls all thirteen fields.
 */
package com.company.project.tabuser.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Code button: its click reaches the activity's get-code branch, whose success callback starts
    // the resend countdown.
    view = finder.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onViewClicked'");
    target.tvLoginGetcode = finder.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'");
    // Each clickable view gets its own debouncing listener that forwards the view p0, because the
    // activity's shared handler needs the id to choose an action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Login button; the activity chooses phone-and-code or account-and-password handling from its
    // loginFlag.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The two third-party entries share onViewClicked with the buttons; the activity maps
    // ll_weixin to type 2 and ll_qq to type 1.
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = finder.castView(view, R.id.ll_qq, "field 'llQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The container layouts are bound without listeners; the activity toggles their visibility to
    // switch between input groups.
    view = finder.findRequiredView(source, R.id.linear_account_load, "field 'mLinearAccountLoad'");
    target.mLinearAccountLoad = finder.castView(view, R.id.linear_account_load, "field 'mLinearAccountLoad'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_code, "field 'etLoginCode'");
    target.etLoginCode = finder.castView(view, R.id.et_login_code, "field 'etLoginCode'");
    // account_load and message_load are the toggles that flip those containers and set the
    // activity's login mode.
    view = finder.findRequiredView(source, R.id.account_load, "field 'mAccountLoad' and method 'onViewClicked'");
    target.mAccountLoad = finder.castView(view, R.id.account_load, "field 'mAccountLoad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_message_load, "field 'mLinearMessageLoad'");
    target.mLinearMessageLoad = finder.castView(view, R.id.linear_message_load, "field 'mLinearMessageLoad'");
    // Account and password inputs, read when the activity's loginFlag is 0.
    view = finder.findRequiredView(source, R.id.et_login_coount, "field 'mEtLoginCoount'");
    target.mEtLoginCoount = finder.castView(view, R.id.et_login_coount, "field 'mEtLoginCoount'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'mEtLoginPassword'");
    target.mEtLoginPassword = finder.castView(view, R.id.et_login_password, "field 'mEtLoginPassword'");
    view = finder.findRequiredView(source, R.id.message_load, "field 'mMessageLoad' and method 'onViewClicked'");
    target.mMessageLoad = finder.castView(view, R.id.message_load, "field 'mMessageLoad'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The register link also goes through onViewClicked, which opens registration and closes the
    // login screen.
    view = finder.findRequiredView(source, R.id.new_regist, "field 'mNewRegist' and method 'onViewClicked'");
    target.mNewRegist = finder.castView(view, R.id.new_regist, "field 'mNewRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the set bound above; any field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.tvLoginGetcode = null;
    target.btLogin = null;
    target.llWeixin = null;
    target.llQq = null;
    target.mLinearAccountLoad = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.mAccountLoad = null;
    target.mLinearMessageLoad = null;
    target.mEtLoginCoount = null;
    target.mEtLoginPassword = null;
    target.mMessageLoad = null;
    target.mNewRegist = null;
  }
}
