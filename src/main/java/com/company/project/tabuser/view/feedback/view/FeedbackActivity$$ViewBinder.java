/*
 * Connects FeedbackActivity's six view fields to the views in its layout and sends clicks on the
 * back and submit views to the activity's onClick. bind looks up each view by id through the
 * Finder, casts it into the matching field and attaches listeners; unbind clears the same six
 * fields.
 */
package com.company.project.tabuser.view.feedback.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class FeedbackActivity$$ViewBinder<T extends com.company.project.tabuser.view.feedback.view.FeedbackActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if its id is absent from the layout, and the quoted text
   * names the field or method that needed it in that failure message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // A debouncing listener drops clicks that arrive in quick succession, so quickly repeated taps
    // on back or submit don't each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_right, "field 'mAbRight' and method 'onClick'");
    target.mAbRight = finder.castView(view, R.id.ab_right, "field 'mAbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_edit, "field 'mFeedbackEdit'");
    target.mFeedbackEdit = finder.castView(view, R.id.feedback_edit, "field 'mFeedbackEdit'");
    view = finder.findRequiredView(source, R.id.feedback_edit_phone, "field 'mFeedbackEditPhone'");
    target.mFeedbackEditPhone = finder.castView(view, R.id.feedback_edit_phone, "field 'mFeedbackEditPhone'");
    view = finder.findRequiredView(source, R.id.prompt_notice, "field 'mPromptNotice'");
    target.mPromptNotice = finder.castView(view, R.id.prompt_notice, "field 'mPromptNotice'");
  }

  /**
   * Nulling the fields lets the activity stop holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbRight = null;
    target.mFeedbackEdit = null;
    target.mFeedbackEditPhone = null;
    target.mPromptNotice = null;
  }
}
