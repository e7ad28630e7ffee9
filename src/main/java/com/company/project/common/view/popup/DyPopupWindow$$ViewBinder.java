/*
 * Binds DyPopupWindow's view fields from an inflated layout and wires its two row click handlers.
 * bind looks up each id in source, casts it to the field's type and stores it on the target. It
 * also attaches a debouncing click listener to the confirm and cancel rows that forwards to
 * onViewClicked. unbind only nulls the bound fields; the click listeners stay on the views.
 */
package com.company.project.common.view.popup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class DyPopupWindow$$ViewBinder<T extends DyPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id listed here must exist in the popup's layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // The view found here serves both as the rlConfirm field and as the click source, so the field
    // cast comes before the listener is attached to the same view.
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm' and method 'onViewClicked'");
    target.rlConfirm = finder.castView(view, R.id.rl_confirm, "field 'rlConfirm'");
    // ButterKnife's debouncing listener lets one tap through and ignores further clicks until the
    // first has been handled, so confirm cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = finder.castView(view, R.id.rl_cancel, "field 'rlCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft'");
    target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'");
    view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight'");
    target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radiogroup, "field 'radioGroup'");
  }

  /**
   * Clearing the fields drops the popup's references to its views; after this any use of them sees
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvConfirm = null;
    target.rlConfirm = null;
    target.tvCancel = null;
    target.rlCancel = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.radioGroup = null;
  }
}
