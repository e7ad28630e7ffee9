/*
 * Finds the cancel text, title, submit text and content editor of CszxAddPlActivity in the source
 * and casts them into the target's fields. Clicks on cancel and submit go to onTvCancelClicked and
 * onTvSubClicked through debouncing listeners. unbind nulls the four fields.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CszxAddPlActivity$$ViewBinder<T extends CszxAddPlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a missing id fails with this description naming the field and method.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onTvSubClicked'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    // Debouncing stops a quick double tap from calling onTvSubClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay attached to their views.
    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSub = null;
    target.etContent = null;
  }
}
