/*
 * Wires an AricleMsgDialog to its layout. bind finds and casts the content text view and the
 * dismiss view, and attaches a click listener to dismiss that calls onViewClicked. unbind clears
 * both fields but leaves the listener on the view.
 */
package com.company.project.tabuser.view.expert.view.article.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class AricleMsgDialog$$ViewBinder<T extends AricleMsgDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'onViewClicked'");
    target.dismiss = finder.castView(view, R.id.dismiss, "field 'dismiss'");
    // A DebouncingOnClickListener ignores a click that comes too close after one it has just
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.dismiss = null;
  }
}
