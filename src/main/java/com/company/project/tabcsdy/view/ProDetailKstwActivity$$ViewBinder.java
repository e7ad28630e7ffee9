/*
 * Connects the detail screen's view fields to the views in its layout and clears those fields
 * again. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. For the five clickable views it also attaches a listener that forwards
 * clicks to the target's single onClick method. unbind sets every bound field back to null so the
 * target no longer holds the views; bind has to run before the activity touches any of these
 * fields.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.tabcsdy.widget.ComListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProDetailKstwActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.ProDetailKstwActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is missing from source, and each castView call
   * throws when the view is not of the field's type. The description string names the field, and
   * the method when there is one, so the error message points at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener lets only the first of several rapid taps through, so a double tap
    // on back or share calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All five listeners call the same target.onClick, which tells the views apart by their
          // id. Adding a clickable view therefore also needs a case in that switch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    // tv_wyqd is both a bound field and a click source; its click opens the answer-grabbing screen
    // for a result.
    view = finder.findRequiredView(source, R.id.tv_wyqd, "field 'tvWyqd' and method 'onClick'");
    target.tvWyqd = finder.castView(view, R.id.tv_wyqd, "field 'tvWyqd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_tile, "field 'tvTile'");
    target.tvTile = finder.castView(view, R.id.tv_tile, "field 'tvTile'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_wt, "field 'tvWt'");
    target.tvWt = finder.castView(view, R.id.tv_wt, "field 'tvWt'");
    view = finder.findRequiredView(source, R.id.tv_des_t, "field 'tvDesT'");
    target.tvDesT = finder.castView(view, R.id.tv_des_t, "field 'tvDesT'");
    view = finder.findRequiredView(source, R.id.tv_tip_d, "field 'tvTipD'");
    target.tvTipD = finder.castView(view, R.id.tv_tip_d, "field 'tvTipD'");
    view = finder.findRequiredView(source, R.id.ll_wyqd, "field 'llWyqd'");
    target.llWyqd = finder.castView(view, R.id.ll_wyqd, "field 'llWyqd'");
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'");
    target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2'");
    target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
    view = finder.findRequiredView(source, R.id.iv_image3, "field 'ivImage3'");
    target.ivImage3 = finder.castView(view, R.id.iv_image3, "field 'ivImage3'");
    // The whole image row is clickable, not each thumbnail, so any tap on it opens the viewer at
    // the first image.
    view = finder.findRequiredView(source, R.id.ll_images, "field 'llImages' and method 'onClick'");
    target.llImages = finder.castView(view, R.id.ll_images, "field 'llImages'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_to_kstw, "field 'rlToKstw' and method 'onClick'");
    target.rlToKstw = finder.castView(view, R.id.rl_to_kstw, "field 'rlToKstw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // vLineWyqd is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.v_line_wyqd, "field 'vLineWyqd'");
    target.vLineWyqd = view;
  }

  /**
   * Nulls the same 23 fields that bind sets. The listeners stay attached to the views themselves;
   * only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.circleimageview = null;
    target.tvWyqd = null;
    target.ivImage = null;
    target.tvTile = null;
    target.tvDes = null;
    target.lvData = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWt = null;
    target.tvDesT = null;
    target.tvTipD = null;
    target.llWyqd = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.llImages = null;
    target.rlToKstw = null;
    target.scrollview = null;
    target.llRoot = null;
    target.vLineWyqd = null;
  }
}
