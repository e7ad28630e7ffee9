/*
 * Connects FeedbackAndSafeActivity's fields to its layout and sends taps on six views to the
 * activity's single onClick, which tells them apart by view id. Every lookup is required, so bind
 * must follow setContentView and fails if any id is missing. unbind later clears the eleven field
 * references.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class FeedbackAndSafeActivity$$ViewBinder<T extends FeedbackAndSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and castView casts the view to the
    // declared field type. A changed id or widget type in the layout therefore fails here, when
    // bind runs.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    view = finder.findRequiredView(source, R.id.linear_right, "field 'mlinearRight' and method 'onClick'");
    target.mlinearRight = finder.castView(view, R.id.linear_right, "field 'mlinearRight'");
    // Debouncing suppresses rapid repeat taps, so one press opens one popup or one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.phone_relative, "field 'mPhoneRelative' and method 'onClick'");
    target.mPhoneRelative = finder.castView(view, R.id.phone_relative, "field 'mPhoneRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weinxin_relative, "field 'mWeinxinRelative' and method 'onClick'");
    target.mWeinxinRelative = finder.castView(view, R.id.weinxin_relative, "field 'mWeinxinRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_winxin, "field 'mBindWeixin'");
    target.mBindWeixin = finder.castView(view, R.id.bind_winxin, "field 'mBindWeixin'");
    view = finder.findRequiredView(source, R.id.qq_relative, "field 'mQqRelative' and method 'onClick'");
    target.mQqRelative = finder.castView(view, R.id.qq_relative, "field 'mQqRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bind_qq, "field 'mBindQq'");
    target.mBindQq = finder.castView(view, R.id.bind_qq, "field 'mBindQq'");
    view = finder.findRequiredView(source, R.id.feedback_relative, "field 'mFeedbackRelative' and method 'onClick'");
    target.mFeedbackRelative = finder.castView(view, R.id.feedback_relative, "field 'mFeedbackRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tvPassword, "field 'tvPassword'");
    // The password row gets a click listener but no field; only its label tvPassword is kept. As a
    // result, unbind has nothing to clear for the row itself.
    view = finder.findRequiredView(source, R.id.rlPassword, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the activity's field references are released
    // here.
    target.mAbTitle = null;
    target.mAbPic = null;
    target.mlinearRight = null;
    target.mUserPhone = null;
    target.mPhoneRelative = null;
    target.mWeinxinRelative = null;
    target.mBindWeixin = null;
    target.mQqRelative = null;
    target.mBindQq = null;
    target.mFeedbackRelative = null;
    target.tvPassword = null;
  }
}
