/*
 * Connects ColumnDetailsActivity's view fields and click handling to the views of its layout
 * through ButterKnife. bind looks up each id in source, casts the view to the field's type and
 * stores it on the target. For six ids it also attaches a debouncing listener, and each of those
 * listeners forwards to the single target.onClick. unbind clears the same twenty-one fields, so
 * the target no longer holds views after it runs. bind must run once the target's content,
 * including everything it inflates in code, is already in the view hierarchy.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ColumnDetailsActivity$$ViewBinder<T extends com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so an id missing from source makes binding fail; the text argument
   * names the field, and the handler where there is one, so the failure points at what is missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.layout_ab, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.llRoot, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.llRoot, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // reaches onClick once even while the screen is changing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic' and method 'onClick'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zj_photo, "field 'mZjPhoto'");
    target.mZjPhoto = finder.castView(view, R.id.zj_photo, "field 'mZjPhoto'");
    view = finder.findRequiredView(source, R.id.column_title, "field 'mColumnTitle'");
    target.mColumnTitle = finder.castView(view, R.id.column_title, "field 'mColumnTitle'");
    view = finder.findRequiredView(source, R.id.column_content, "field 'mColumnContent'");
    target.mColumnContent = finder.castView(view, R.id.column_content, "field 'mColumnContent'");
    view = finder.findRequiredView(source, R.id.finance_Subscribe_num, "field 'mFinanceSubscribeNum'");
    target.mFinanceSubscribeNum = finder.castView(view, R.id.finance_Subscribe_num, "field 'mFinanceSubscribeNum'");
    view = finder.findRequiredView(source, R.id.summary, "field 'mSummary'");
    target.mSummary = finder.castView(view, R.id.summary, "field 'mSummary'");
    view = finder.findRequiredView(source, R.id.fit_crowd, "field 'mFitCrowd'");
    target.mFitCrowd = finder.castView(view, R.id.fit_crowd, "field 'mFitCrowd'");
    view = finder.findRequiredView(source, R.id.notice, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.notice, "field 'mNotice'");
    view = finder.findRequiredView(source, R.id.last_line, "field 'mLastLine'");
    // No cast is needed because mLastLine is declared as a plain View.
    target.mLastLine = view;
    view = finder.findRequiredView(source, R.id.ll_recent_update, "field 'mLlRecentUpdate'");
    target.mLlRecentUpdate = finder.castView(view, R.id.ll_recent_update, "field 'mLlRecentUpdate'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.linear, "field 'mLinear'");
    target.mLinear = finder.castView(view, R.id.linear, "field 'mLinear'");
    view = finder.findRequiredView(source, R.id.try_read, "field 'mTryRead' and method 'onClick'");
    target.mTryRead = finder.castView(view, R.id.try_read, "field 'mTryRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subcribe, "field 'mSubcribe' and method 'onClick'");
    target.mSubcribe = finder.castView(view, R.id.subcribe, "field 'mSubcribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_isbuy, "field 'mLinearIsbuy'");
    target.mLinearIsbuy = finder.castView(view, R.id.linear_isbuy, "field 'mLinearIsbuy'");
    view = finder.findRequiredView(source, R.id.read_now, "field 'mReadNow' and method 'onClick'");
    target.mReadNow = finder.castView(view, R.id.read_now, "field 'mReadNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.article_subscrib, "field 'mArticleSubscrib' and method 'onClick'");
    target.mArticleSubscrib = finder.castView(view, R.id.article_subscrib, "field 'mArticleSubscrib'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the target stops holding views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleLayout = null;
    target.mLlRoot = null;
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbPic = null;
    target.mZjPhoto = null;
    target.mColumnTitle = null;
    target.mColumnContent = null;
    target.mFinanceSubscribeNum = null;
    target.mSummary = null;
    target.mFitCrowd = null;
    target.mNotice = null;
    target.mLastLine = null;
    target.mLlRecentUpdate = null;
    target.mListview = null;
    target.mLinear = null;
    target.mTryRead = null;
    target.mSubcribe = null;
    target.mLinearIsbuy = null;
    target.mReadNow = null;
    target.mArticleSubscrib = null;
  }
}
