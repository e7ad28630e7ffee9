/*
 * Binds ListenDetailActivity's views from the layout into the activity's fields, and wires the
 * clickable ones to the activity's single onClick handler. In bind, each view is looked up by
 * resource id and cast to the field's type. Clickable views then get a DebouncingOnClickListener
 * that forwards the clicked view to target.onClick, which tells the buttons apart by view id. bind
 * has to finish before the activity reads any of these fields. unbind nulls the same fields
 * afterwards, so the activity no longer holds the views.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

/**
 * T is bounded by ListenDetailActivity, so both bind and unbind can assign and clear its
 * package-visible fields directly.
 */
public class ListenDetailActivity$$ViewBinder<T extends ListenDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found, findRequiredView raises an error that uses the quoted text to name
    // the field and method it was looking for.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick, so
    // one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This is one of seven views routed to the same target.onClick: back, previous, play
        // state, next, article, thumb up and comment.
        target.onClick(p0);
      }
    });
    // The title only gets a field and no click listener; the activity clears its text in onCreate.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.front_play, "field 'mFrontPlay' and method 'onClick'");
    target.mFrontPlay = finder.castView(view, R.id.front_play, "field 'mFrontPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.play_state, "field 'mPlayState' and method 'onClick'");
    target.mPlayState = finder.castView(view, R.id.play_state, "field 'mPlayState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_play, "field 'mNextPlay' and method 'onClick'");
    target.mNextPlay = finder.castView(view, R.id.next_play, "field 'mNextPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two time labels are filled from the seek bar position and the track length in seconds.
    view = finder.findRequiredView(source, R.id.cur_time, "field 'cur_time'");
    target.cur_time = finder.castView(view, R.id.cur_time, "field 'cur_time'");
    view = finder.findRequiredView(source, R.id.totle_time, "field 'totle_time'");
    target.totle_time = finder.castView(view, R.id.totle_time, "field 'totle_time'");
    view = finder.findRequiredView(source, R.id.linear_wengao, "field 'mLinearWengao' and method 'onClick'");
    target.mLinearWengao = finder.castView(view, R.id.linear_wengao, "field 'mLinearWengao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_thumb_up, "field 'mLinearThumbUp' and method 'onClick'");
    target.mLinearThumbUp = finder.castView(view, R.id.linear_thumb_up, "field 'mLinearThumbUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.thumb_up, "field 'mThumbUp'");
    target.mThumbUp = finder.castView(view, R.id.thumb_up, "field 'mThumbUp'");
    view = finder.findRequiredView(source, R.id.praise_count, "field 'mPraiseCount'");
    target.mPraiseCount = finder.castView(view, R.id.praise_count, "field 'mPraiseCount'");
    view = finder.findRequiredView(source, R.id.linear_comment, "field 'mLinearComment' and method 'onClick'");
    target.mLinearComment = finder.castView(view, R.id.linear_comment, "field 'mLinearComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.musicNameTv, "field 'musicNameTv'");
    target.musicNameTv = finder.castView(view, R.id.musicNameTv, "field 'musicNameTv'");
    // The layout id here is image, but the field it fills is musicImg, so a search by field name
    // won't find this id.
    view = finder.findRequiredView(source, R.id.image, "field 'musicImg'");
    target.musicImg = finder.castView(view, R.id.image, "field 'musicImg'");
    // The seek bar reports changes back to the activity through the listener it registers in
    // onCreate, not here.
    view = finder.findRequiredView(source, R.id.musicSeekBar, "field 'musicSeekBar'");
    target.musicSeekBar = finder.castView(view, R.id.musicSeekBar, "field 'musicSeekBar'");
  }

  /**
   * unbind clears all fifteen fields that bind set but leaves the click listeners on the views.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mFrontPlay = null;
    target.mPlayState = null;
    target.mNextPlay = null;
    target.cur_time = null;
    target.totle_time = null;
    target.mLinearWengao = null;
    target.mLinearThumbUp = null;
    target.mThumbUp = null;
    target.mPraiseCount = null;
    target.mLinearComment = null;
    target.musicNameTv = null;
    target.musicImg = null;
    target.musicSeekBar = null;
  }
}
