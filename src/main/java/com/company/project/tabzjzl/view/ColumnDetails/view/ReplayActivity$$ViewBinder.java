/*
 * Binds the reply screen's views into ReplayActivity's fields. The back and confirm views are
 * wired to the activity's onClick handler, which tells them apart by view id. The title and the
 * text box only get fields. unbind nulls the same four fields afterwards.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ReplayActivity$$ViewBinder<T extends ReplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    // ab_content acts as the confirm button, so a tap sends the reply through onClick.
    view = finder.findRequiredView(source, R.id.ab_content, "field 'mAbContent' and method 'onClick'");
    target.mAbContent = finder.castView(view, R.id.ab_content, "field 'mAbContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mEditReport = null;
  }
}
