/*
 * Binds DatePickerWindow's two wheel fields and routes the cancel and confirm clicks to its
 * onViewClicked method, following the @Bind and @OnClick annotations on that class.
 */
package com.company.project.common.view.popup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class DatePickerWindow$$ViewBinder<T extends DatePickerWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.yearWheelView, "field 'yearWheelView'");
    target.yearWheelView = finder.castView(view, R.id.yearWheelView, "field 'yearWheelView'");
    view = finder.findRequiredView(source, R.id.monthWheelView, "field 'monthWheelView'");
    target.monthWheelView = finder.castView(view, R.id.monthWheelView, "field 'monthWheelView'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the wheel fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.yearWheelView = null;
    target.monthWheelView = null;
  }
}
