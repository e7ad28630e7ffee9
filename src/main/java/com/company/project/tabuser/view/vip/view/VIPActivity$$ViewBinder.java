/*
 * Connects a VIPActivity to its layout. bind looks up each required view by id, casts it into the
 * matching field, and sends clicks on the back button and the right-hand area to the activity's
 * onClick. unbind sets the same ten fields back to null. Binding has to come after the content
 * view is set, since every lookup is required.
 */
package com.company.project.tabuser.view.vip.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class VIPActivity$$ViewBinder<T extends VIPActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field and method in the error raised when this id is
    // absent, so a layout without it fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = (View) finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    // Tapping this area opens the popup, through onClick's linear_right case.
    view = (View) finder.findRequiredView(source, R.id.linear_right, "field 'mlinearRight' and method 'onClick'");
    target.mlinearRight = finder.castView(view, R.id.linear_right, "field 'mlinearRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = (View) finder.findRequiredView(source, R.id.vip_instrument, "field 'mVipInstrument'");
    target.mVipInstrument = finder.castView(view, R.id.vip_instrument, "field 'mVipInstrument'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = (View) finder.findRequiredView(source, R.id.progressbar2, "field 'mProgressbar2'");
    target.mProgressbar2 = finder.castView(view, R.id.progressbar2, "field 'mProgressbar2'");
    view = (View) finder.findRequiredView(source, R.id.vip, "field 'mVip'");
    target.mVip = finder.castView(view, R.id.vip, "field 'mVip'");
    view = (View) finder.findRequiredView(source, R.id.prompt_notice, "field 'mPromptNotice'");
    target.mPromptNotice = finder.castView(view, R.id.prompt_notice, "field 'mPromptNotice'");
  }

  /**
   * Dropping the references lets the views be collected once the activity is done with them; no
   * listener is removed.
   */
  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbPic = null;
    target.mlinearRight = null;
    target.mLlRoot = null;
    target.mVipInstrument = null;
    target.mUserName = null;
    target.mProgressbar2 = null;
    target.mVip = null;
    target.mPromptNotice = null;
  }
}
