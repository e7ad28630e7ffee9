/*
 * Wires the views of a CsstFragment's layout into its fields and routes clicks on five views to
 * its single onClick method. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it, and the quoted description is what the Finder reports if a
 * required id is missing. unbind is meant to follow bind; it clears the fields so the fragment
 * stops holding views of a layout it no longer shows.
 */
package com.company.project.tabcsst.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CsstFragment$$ViewBinder<T extends CsstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is cast into
    // a field or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.trainDataGv, "field 'trainDataGv'");
    target.trainDataGv = finder.castView(view, R.id.trainDataGv, "field 'trainDataGv'");
    view = finder.findRequiredView(source, R.id.answerWeekGv, "field 'answerWeekGv'");
    target.answerWeekGv = finder.castView(view, R.id.answerWeekGv, "field 'answerWeekGv'");
    view = finder.findRequiredView(source, R.id.weiImageView, "field 'weiImageView'");
    target.weiImageView = finder.castView(view, R.id.weiImageView, "field 'weiImageView'");
    view = finder.findRequiredView(source, R.id.weiTitleTv, "field 'weiTitleTv'");
    target.weiTitleTv = finder.castView(view, R.id.weiTitleTv, "field 'weiTitleTv'");
    view = finder.findRequiredView(source, R.id.weiTimeTv, "field 'weiTimeTv'");
    target.weiTimeTv = finder.castView(view, R.id.weiTimeTv, "field 'weiTimeTv'");
    view = finder.findRequiredView(source, R.id.weiDescTv, "field 'weiDescTv'");
    target.weiDescTv = finder.castView(view, R.id.weiDescTv, "field 'weiDescTv'");
    // ll_weiClass is both stored in a field and made clickable, so its description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.ll_weiClass, "field 'llWeiClass' and method 'onClick'");
    target.llWeiClass = finder.castView(view, R.id.ll_weiClass, "field 'llWeiClass'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
    // tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lawLibrary, "field 'llLawLibrary'");
    target.llLawLibrary = finder.castView(view, R.id.ll_lawLibrary, "field 'llLawLibrary'");
    view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.horizon_ll, "field 'horizonLL'");
    target.horizonLL = finder.castView(view, R.id.horizon_ll, "field 'horizonLL'");
    view = finder.findRequiredView(source, R.id.ll_trainData, "field 'llTrainData'");
    target.llTrainData = finder.castView(view, R.id.ll_trainData, "field 'llTrainData'");
    view = finder.findRequiredView(source, R.id.ll_week, "field 'llWeek'");
    target.llWeek = finder.castView(view, R.id.ll_week, "field 'llWeek'");
    // The remaining four views are click targets only. They are looked up but never stored, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.weiClassAllTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trainAllTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.answerWeekAllTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lowDetailTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned. Listeners that bind set on the views are
   * not removed here.
   */
  @Override
  public void unbind(T target) {
    target.trainDataGv = null;
    target.answerWeekGv = null;
    target.weiImageView = null;
    target.weiTitleTv = null;
    target.weiTimeTv = null;
    target.weiDescTv = null;
    target.llWeiClass = null;
    target.llLawLibrary = null;
    target.refreshScrollView = null;
    target.horizonLL = null;
    target.llTrainData = null;
    target.llWeek = null;
  }
}
