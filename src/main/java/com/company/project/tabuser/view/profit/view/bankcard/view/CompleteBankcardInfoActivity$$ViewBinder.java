/*
 * Connects CompleteBankcardInfoActivity's five @Bind fields to its layout views and sends clicks
 * on the back icon and next button to the activity's onClick; the card-type and phone fields are
 * only looked up and cast. Every id must exist in the inflated layout, since findRequiredView
 * reports the quoted field description when one is missing, and unbind sets all five fields back
 * to null.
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

public class CompleteBankcardInfoActivity$$ViewBinder<T extends com.company.project.tabuser.view.profit.view.bankcard.view.CompleteBankcardInfoActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.card_type, "field 'mCardType'");
    target.mCardType = finder.castView(view, R.id.card_type, "field 'mCardType'");
    view = finder.findRequiredView(source, R.id.card_phone, "field 'mCardPhone'");
    target.mCardPhone = finder.castView(view, R.id.card_phone, "field 'mCardPhone'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    // Next taps go through the debouncing listener, which ignores clicks while a previous click's
    // re-enable is still pending on the main thread.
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
    target.mCardType = null;
    target.mCardPhone = null;
    target.mBtnNext = null;
  }
}
