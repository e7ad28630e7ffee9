/*
 * Binds AudioVisualFragment's views from its inflated layout and wires its three tab labels to
 * onViewClicked. bind looks up seven views by id, casts the labels and the container to the
 * fields' types, and stores them straight into the target's package-visible fields. unbind clears
 * the same seven fields.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class AudioVisualFragment$$ViewBinder<T extends AudioVisualFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, so each of
    // these ids must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.tv_order_audio_visual_forum, "field 'tvForum' and method 'onViewClicked'");
    target.tvForum = finder.castView(view, R.id.tv_order_audio_visual_forum, "field 'tvForum'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, then forwards to onViewClicked, which picks the tab by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_audio_visual_weekly, "field 'tvWeekly' and method 'onViewClicked'");
    target.tvWeekly = finder.castView(view, R.id.tv_order_audio_visual_weekly, "field 'tvWeekly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_audio_visual_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = finder.castView(view, R.id.tv_order_audio_visual_data, "field 'tvData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_order_audio_visual_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_order_audio_visual_content, "field 'flContent'");
    // The indicator views are kept as plain View, so they need no cast.
    view = finder.findRequiredView(source, R.id.indicate1, "field 'indicate1'");
    target.indicate1 = view;
    view = finder.findRequiredView(source, R.id.indicate2, "field 'indicate2'");
    target.indicate2 = view;
    view = finder.findRequiredView(source, R.id.indicate3, "field 'indicate3'");
    target.indicate3 = view;
  }

  /**
   * Runs when the fragment unbinds in onDestroyView; clearing every field lets the instance
   * outlive its views without holding them.
   */
  @Override public void unbind(T target) {
    target.tvForum = null;
    target.tvWeekly = null;
    target.tvData = null;
    target.flContent = null;
    target.indicate1 = null;
    target.indicate2 = null;
    target.indicate3 = null;
  }
}
