/*
 * Wires UpdataPhoneActivity's views to its fields once its layout is set. bind looks up each
 * required view by id and casts it to the field's type. For the code-request and next buttons it
 * also attaches a listener that forwards to the activity's onClick. unbind nulls the same six
 * fields so the activity no longer holds the views.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class UpdataPhoneActivity$$ViewBinder<T extends UpdataPhoneActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the bound layout, so every
    // id used here must exist in activity_updata_phone.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.phone_code, "field 'mPhoneCode'");
    target.mPhoneCode = finder.castView(view, R.id.phone_code, "field 'mPhoneCode'");
    view = finder.findRequiredView(source, R.id.getCode, "field 'mGetCode' and method 'onClick'");
    target.mGetCode = finder.castView(view, R.id.getCode, "field 'mGetCode'");
    // The debouncing wrapper ignores repeated clicks in quick succession, so a fast double tap
    // does not reach onClick twice.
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
    // Nulling must cover every field that bind set, or the activity keeps a reference to the old
    // views.
    target.mAbTitle = null;
    target.mContent = null;
    target.mPhoneCode = null;
    target.mGetCode = null;
    target.mUpdataNext = null;
    target.mPromptNotice = null;
  }
}
