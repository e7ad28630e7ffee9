/*
 * Connects ZjzlFragment's fields to the views in its inflated layout and sends clicks back to the
 * fragment. bind looks up each view by resource id under source, casts it to the field's declared
 * type and stores it on target. For the nine clickable views, bind also installs a listener that
 * calls target.onClick with the clicked view. unbind nulls the same fields once the fragment's
 * view is gone. ButterKnife.bind and ButterKnife.unbind in the fragment find this binder by its
 * $$ViewBinder class-name suffix, so every field assigned here must exist on ZjzlFragment and must
 * not be private.
 */
package com.company.project.tabzjzl.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * T is bounded by ZjzlFragment so that bind and unbind can write its package-private fields and
 * call its onClick directly.
 */
public class ZjzlFragment$$ViewBinder<T extends ZjzlFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to cast
    // it and, for clickable ones, to attach a listener.
    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent under source, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.fragment_zjzl, "field 'mFragmentZjzl'");
    // castView converts to the field's declared type; if the layout element has another type, it
    // raises an exception that carries the same description.
    target.mFragmentZjzl = finder.castView(view, R.id.fragment_zjzl, "field 'mFragmentZjzl'");
    // The description names both the field and onClick, so an error for a missing view reports
    // both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.ab_search, "field 'mAbSearch' and method 'onClick'");
    target.mAbSearch = finder.castView(view, R.id.ab_search, "field 'mAbSearch'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled on the main thread, so a quick double tap opens only one screen; the guard is shared
    // by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by getId.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_right, "field 'mAbRight' and method 'onClick'");
    target.mAbRight = finder.castView(view, R.id.ab_right, "field 'mAbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rollpagerview, "field 'mRollpagerview'");
    target.mRollpagerview = finder.castView(view, R.id.rollpagerview, "field 'mRollpagerview'");
    view = finder.findRequiredView(source, R.id.sortLayout, "field 'sortLayout'");
    target.sortLayout = finder.castView(view, R.id.sortLayout, "field 'sortLayout'");
    view = finder.findRequiredView(source, R.id.ivBan, "field 'ivBan' and method 'onClick'");
    target.ivBan = finder.castView(view, R.id.ivBan, "field 'ivBan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_item, "field 'mSort_Item'");
    target.mSort_Item = finder.castView(view, R.id.sort_item, "field 'mSort_Item'");
    view = finder.findRequiredView(source, R.id.finance_pic, "field 'mFinancePic'");
    target.mFinancePic = finder.castView(view, R.id.finance_pic, "field 'mFinancePic'");
    view = finder.findRequiredView(source, R.id.finance_content, "field 'mFinanceContent'");
    target.mFinanceContent = finder.castView(view, R.id.finance_content, "field 'mFinanceContent'");
    view = finder.findRequiredView(source, R.id.finance, "field 'mFinance' and method 'onClick'");
    target.mFinance = finder.castView(view, R.id.finance, "field 'mFinance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sharp_service_pic, "field 'mSharpServicePic'");
    target.mSharpServicePic = finder.castView(view, R.id.sharp_service_pic, "field 'mSharpServicePic'");
    view = finder.findRequiredView(source, R.id.sharp_service_content, "field 'mSharpServiceContent'");
    target.mSharpServiceContent = finder.castView(view, R.id.sharp_service_content, "field 'mSharpServiceContent'");
    view = finder.findRequiredView(source, R.id.sharp_service, "field 'mSharpService' and method 'onClick'");
    target.mSharpService = finder.castView(view, R.id.sharp_service, "field 'mSharpService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accountant_pic, "field 'mAccountantPic'");
    target.mAccountantPic = finder.castView(view, R.id.accountant_pic, "field 'mAccountantPic'");
    view = finder.findRequiredView(source, R.id.accountant_content, "field 'mAccountantContent'");
    target.mAccountantContent = finder.castView(view, R.id.accountant_content, "field 'mAccountantContent'");
    view = finder.findRequiredView(source, R.id.accountant, "field 'mAccountant' and method 'onClick'");
    target.mAccountant = finder.castView(view, R.id.accountant, "field 'mAccountant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_pic, "field 'mOtherPic'");
    target.mOtherPic = finder.castView(view, R.id.other_pic, "field 'mOtherPic'");
    view = finder.findRequiredView(source, R.id.other_content, "field 'mOtherContent'");
    target.mOtherContent = finder.castView(view, R.id.other_content, "field 'mOtherContent'");
    view = finder.findRequiredView(source, R.id.other, "field 'mOther' and method 'onClick'");
    target.mOther = finder.castView(view, R.id.other, "field 'mOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.sort, "field 'mSort' and method 'onClick'");
    target.mSort = finder.castView(view, R.id.sort, "field 'mSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.top_sort_layout, "field 'mTopSortLayout'");
    target.mTopSortLayout = finder.castView(view, R.id.top_sort_layout, "field 'mTopSortLayout'");
    view = finder.findRequiredView(source, R.id.top_text, "field 'mTopText'");
    target.mTopText = finder.castView(view, R.id.top_text, "field 'mTopText'");
    view = finder.findRequiredView(source, R.id.top_sort, "field 'mTopSort' and method 'onClick'");
    target.mTopSort = finder.castView(view, R.id.top_sort, "field 'mTopSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this runs, every bound field is null, so fragment code must not touch them until bind
    // runs again. The click listeners are not removed here.
    target.mFragmentZjzl = null;
    target.mAbSearch = null;
    target.mAbTitle = null;
    target.mAbRight = null;
    target.mRollpagerview = null;
    target.sortLayout = null;
    target.ivBan = null;
    target.mSort_Item = null;
    target.mFinancePic = null;
    target.mFinanceContent = null;
    target.mFinance = null;
    target.mSharpServicePic = null;
    target.mSharpServiceContent = null;
    target.mSharpService = null;
    target.mAccountantPic = null;
    target.mAccountantContent = null;
    target.mAccountant = null;
    target.mOtherPic = null;
    target.mOtherContent = null;
    target.mOther = null;
    target.mText = null;
    target.mSort = null;
    target.mListview = null;
    target.mScrollView = null;
    target.mTopSortLayout = null;
    target.mTopText = null;
    target.mTopSort = null;
  }
}
