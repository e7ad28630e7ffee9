/*
 * Connects CommentProcessActivity's annotated fields to the back button, title, submit view and
 * text input of its layout. bind finds each required view by id and casts it into the target
 * field. The back and submit views get a debouncing listener that calls the target's onClick,
 * while the input gets none. unbind sets all four fields to null.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CommentProcessActivity$$ViewBinder<T extends CommentProcessActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.ab_content, "field 'mAbContent' and method 'onClick'");
    target.mAbContent = finder.castView(view, R.id.ab_content, "field 'mAbContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input needs only a reference, because its text is read when the submit view is clicked.
    view = finder.findRequiredView(source, R.id.edit, "field 'mEdit'");
    target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
  }

  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbContent = null;
    target.mEdit = null;
  }
}
