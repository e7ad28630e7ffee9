/*
 * Connects CompliteUpdataPhoneActivity's annotated fields to the views of its layout and sends
 * taps on the code button and the next button to the activity's onClick. bind must run after the
 * layout is set, because every lookup here is required. unbind later clears the same six fields.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CompliteUpdataPhoneActivity$$ViewBinder<T extends CompliteUpdataPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView converts the view to
    // the declared field type. A changed id or widget type in the layout therefore shows up here,
    // at bind time.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.phone_code, "field 'mPhoneCode'");
    target.mPhoneCode = finder.castView(view, R.id.phone_code, "field 'mPhoneCode'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = finder.castView(view, R.id.getCode, "field 'mGetCode'");
    // The debouncing wrapper suppresses rapid repeat taps, so one press sends one code request.
    // Both buttons share the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updata_next, "field 'mUpdataNext' and method 'onClick'");
    target.mUpdataNext = finder.castView(view, R.id.updata_next, "field 'mUpdataNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prompt_notice, "field 'mPromptNotice'");
    target.mPromptNotice = finder.castView(view, R.id.prompt_notice, "field 'mPromptNotice'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.mAbTitle = null;
    target.mUserPhone = null;
    target.mPhoneCode = null;
    target.mGetCode = null;
    target.mUpdataNext = null;
    target.mPromptNotice = null;
  }
}
