/*
 * Binds the views of the QdActivity layout into that activity's fields by resource id and attaches
 * a debounced click handler that forwards taps on ab_back to onViewClicked. unbind clears every
 * field that bind set. ButterKnife.bind in QdActivity calls bind, and it must run after
 * setContentView so that the ids can be found.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.edittext.CustomSendEditText;

public class QdActivity$$ViewBinder<T extends QdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls works the same way: findRequiredView looks the id up in source and fails
    // with the quoted description if the view is absent, then castView casts it to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'");
    // The description names both the field and onViewClicked because this one view is stored in a
    // field and also gets a click listener.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack' and method 'onViewClicked'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a fast double tap on back triggers finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
    target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
    view = finder.findRequiredView(source, R.id.tv_rerecord, "field 'tvRerecord'");
    target.tvRerecord = finder.castView(view, R.id.tv_rerecord, "field 'tvRerecord'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord'");
    target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
    view = finder.findRequiredView(source, R.id.iv_input_type, "field 'ivInputType'");
    target.ivInputType = finder.castView(view, R.id.iv_input_type, "field 'ivInputType'");
    view = finder.findRequiredView(source, R.id.ll_input_type, "field 'llInputType'");
    target.llInputType = finder.castView(view, R.id.ll_input_type, "field 'llInputType'");
    view = finder.findRequiredView(source, R.id.iv_playing, "field 'ivPlaying'");
    target.ivPlaying = finder.castView(view, R.id.iv_playing, "field 'ivPlaying'");
    view = finder.findRequiredView(source, R.id.lyRoot, "field 'lyRoot'");
    target.lyRoot = finder.castView(view, R.id.lyRoot, "field 'lyRoot'");
  }

  /**
   * Nulls the thirteen fields filled in bind so the activity keeps no view references; the click
   * listener on ab_back stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivRecord = null;
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.edittext = null;
    target.tvRerecord = null;
    target.tvCommit = null;
    target.rlRecord = null;
    target.ivInputType = null;
    target.llInputType = null;
    target.ivPlaying = null;
    target.lyRoot = null;
  }
}
