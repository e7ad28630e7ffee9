/*
 * Connects a ReportActivity to its layout. bind looks up seven views by id from the given source
 * and stores each in the matching field of the target. For the back button, the submit text and
 * the spinner row, it also attaches a debounced listener that forwards to the target's onClick.
 * unbind sets the same seven fields back to null, so the fields are usable only between a bind and
 * an unbind.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ReportActivity$$ViewBinder<T extends com.company.project.tabzjzl.view.ColumnDetails.view.ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, and
    // the description string names the field and method so the failure shows what was missing.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_content, "field 'mAbContent' and method 'onClick'");
    target.mAbContent = finder.castView(view, R.id.ab_content, "field 'mAbContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.report_type, "field 'mReportType'");
    target.mReportType = finder.castView(view, R.id.report_type, "field 'mReportType'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'mArrow'");
    target.mArrow = finder.castView(view, R.id.arrow, "field 'mArrow'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner' and method 'onClick'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edit_report, "field 'mEditReport'");
    target.mEditReport = finder.castView(view, R.id.edit_report, "field 'mEditReport'");
  }

  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbContent = null;
    target.mReportType = null;
    target.mArrow = null;
    target.mSpinner = null;
    target.mEditReport = null;
  }
}
