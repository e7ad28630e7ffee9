/*
 * Connects a WeiClassAdapter.ViewHolder to the views of one inflated list row. bind looks up
 * thirteen required views by resource id inside source, casts each one to its holder field's type
 * and stores it. unbind later sets those same thirteen fields back to null. The holder's
 * constructor starts bind through ButterKnife.bind, so every field is filled before showData reads
 * it.
 */
package com.company.project.tabcsst.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class WeiClassAdapter$ViewHolder$$ViewBinder<T extends WeiClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines follows one pattern. findRequiredView looks the id up in source and fails
   * with an error quoting the description string when no such view exists. castView then converts
   * the view to the field's declared type, so a layout whose view with that id has a different
   * class also fails here, not later in showData.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.createTimeTv, "field 'createTimeTv'");
    target.createTimeTv = finder.castView(view, R.id.createTimeTv, "field 'createTimeTv'");
    view = finder.findRequiredView(source, R.id.timeLongTv, "field 'timeLongTv'");
    target.timeLongTv = finder.castView(view, R.id.timeLongTv, "field 'timeLongTv'");
    view = finder.findRequiredView(source, R.id.descTv, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.descTv, "field 'descTv'");
    view = finder.findRequiredView(source, R.id.tryLookBtn, "field 'tryLookBtn'");
    target.tryLookBtn = finder.castView(view, R.id.tryLookBtn, "field 'tryLookBtn'");
    view = finder.findRequiredView(source, R.id.imgIv, "field 'imgIv'");
    target.imgIv = finder.castView(view, R.id.imgIv, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.videoLayout, "field 'videoLayout'");
    target.videoLayout = finder.castView(view, R.id.videoLayout, "field 'videoLayout'");
    view = finder.findRequiredView(source, R.id.rlDescription, "field 'rlDescription'");
    target.rlDescription = finder.castView(view, R.id.rlDescription, "field 'rlDescription'");
    view = finder.findRequiredView(source, R.id.complexLayout, "field 'complexLayout'");
    target.complexLayout = finder.castView(view, R.id.complexLayout, "field 'complexLayout'");
    view = finder.findRequiredView(source, R.id.simpleLayout, "field 'simpleLayout'");
    target.simpleLayout = finder.castView(view, R.id.simpleLayout, "field 'simpleLayout'");
    // The three fields with the 2 suffix are the simple-form copies of the name, date and duration
    // texts. They are required too, so the row layout must contain both forms even though showData
    // makes only one of them visible.
    view = finder.findRequiredView(source, R.id.nameTv2, "field 'nameTv2'");
    target.nameTv2 = finder.castView(view, R.id.nameTv2, "field 'nameTv2'");
    view = finder.findRequiredView(source, R.id.createTimeTv2, "field 'createTimeTv2'");
    target.createTimeTv2 = finder.castView(view, R.id.createTimeTv2, "field 'createTimeTv2'");
    view = finder.findRequiredView(source, R.id.timeLongTv2, "field 'timeLongTv2'");
    target.timeLongTv2 = finder.castView(view, R.id.timeLongTv2, "field 'timeLongTv2'");
  }

  /**
   * Clears the same thirteen fields bind filled, so the holder no longer references the row's
   * views. Any field read after this gives null.
   */
  @Override public void unbind(T target) {
    target.nameTv = null;
    target.createTimeTv = null;
    target.timeLongTv = null;
    target.descTv = null;
    target.tryLookBtn = null;
    target.imgIv = null;
    target.videoLayout = null;
    target.rlDescription = null;
    target.complexLayout = null;
    target.simpleLayout = null;
    target.nameTv2 = null;
    target.createTimeTv2 = null;
    target.timeLongTv2 = null;
  }
}
