/*
 * Binds VerifyPhoneActivity's back icon, title, code input, get-code button and next button from
 * its layout, casting each found view into its field, and routes clicks on the back icon, get-code
 * and next buttons to the activity's onClick. unbind clears all five fields.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class VerifyPhoneActivity$$ViewBinder<T extends com.company.project.tabuser.view.profit.view.bankcard.view.VerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    // feedback_edit holds the field where the verification code is typed; onClick reads it when
    // next is pressed.
    view = finder.findRequiredView(source, R.id.feedback_edit, "field 'mFeedbackEdit'");
    target.mFeedbackEdit = finder.castView(view, R.id.feedback_edit, "field 'mFeedbackEdit'");
    view = finder.findRequiredView(source, R.id.get_code, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = finder.castView(view, R.id.get_code, "field 'mGetCode'");
    // Debouncing ignores a get-code click while an earlier click's re-enable is still pending on
    // the main thread, limiting duplicate code requests from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mFeedbackEdit = null;
    target.mGetCode = null;
    target.mBtnNext = null;
  }
}
