/*
 * ButterKnife binder for ColumnDetailsActivityBackup. bind looks up each view by id in source,
 * casts it, and stores it in the matching target field. For six of the views it also sets a
 * DebouncingOnClickListener that forwards the click to target.onClick, which then switches on the
 * view id. unbind clears all eighteen fields. The ids bound here must stay in step with the
 * activity's @Bind fields and its @OnClick list, or the lookups and click dispatch will not match.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ColumnDetailsActivityBackup$$ViewBinder<T extends ColumnDetailsActivityBackup> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each field is assigned before the next lookup
    // overwrites it.
    View view;
    // findRequiredView fails with an exception when the id is missing from the layout, and the
    // quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.llRoot, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.llRoot, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on back does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    // The share icon is bound like the back button; both end in the same onClick, which tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic' and method 'onClick'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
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
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    // The trial-read, subscribe, read-now and article-subscribe views below are all clickable, so
    // each one gets the same forwarding listener.
    view = finder.findRequiredView(source, R.id.try_read, "field 'mTryRead' and method 'onClick'");
    target.mTryRead = finder.castView(view, R.id.try_read, "field 'mTryRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subcribe, "field 'mSubcribe' and method 'onClick'");
    target.mSubcribe = finder.castView(view, R.id.subcribe, "field 'mSubcribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This container is not clickable; only its visibility is toggled by the activity.
    view = finder.findRequiredView(source, R.id.linear_isbuy, "field 'mLinearIsbuy'");
    target.mLinearIsbuy = finder.castView(view, R.id.linear_isbuy, "field 'mLinearIsbuy'");
    view = finder.findRequiredView(source, R.id.read_now, "field 'mReadNow' and method 'onClick'");
    target.mReadNow = finder.castView(view, R.id.read_now, "field 'mReadNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.article_subscrib, "field 'mArticleSubscrib' and method 'onClick'");
    target.mArticleSubscrib = finder.castView(view, R.id.article_subscrib, "field 'mArticleSubscrib'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here. The listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mLlRoot = null;
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbPic = null;
    target.mScrollView = null;
    target.mZjPhoto = null;
    target.mColumnTitle = null;
    target.mColumnContent = null;
    target.mFinanceSubscribeNum = null;
    target.mSummary = null;
    target.mFitCrowd = null;
    target.mNotice = null;
    target.mListview = null;
    target.mTryRead = null;
    target.mSubcribe = null;
    target.mLinearIsbuy = null;
    target.mReadNow = null;
    target.mArticleSubscrib = null;
  }
}
