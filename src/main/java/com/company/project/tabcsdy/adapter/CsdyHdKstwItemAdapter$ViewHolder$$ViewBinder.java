/*
 * Binds the fourteen view fields of CsdyHdKstwItemAdapter.ViewHolder to the children of a row
 * layout, and clears them again on unbind. ButterKnife.bind in the ViewHolder constructor calls
 * bind before that constructor reads tvHd's background and gravity. So every field must be set by
 * the time bind returns.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabcsdy.widget.MediaLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CsdyHdKstwItemAdapter$ViewHolder$$ViewBinder<T extends CsdyHdKstwItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source, and castView casts the result to
   * the field's type. The description string names the field in the error thrown when a required
   * view is missing. If any of the ids is absent from the inflated layout, the whole bind fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch variable for each lookup before the cast result is stored into
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_hd, "field 'tvHd'");
    target.tvHd = finder.castView(view, R.id.tv_hd, "field 'tvHd'");
    view = finder.findRequiredView(source, R.id.rl_voice_hd, "field 'rlVoiceHd'");
    target.rlVoiceHd = finder.castView(view, R.id.rl_voice_hd, "field 'rlVoiceHd'");
    view = finder.findRequiredView(source, R.id.tv_voice_hd, "field 'tvVoiceHd'");
    target.tvVoiceHd = finder.castView(view, R.id.tv_voice_hd, "field 'tvVoiceHd'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_num_k_flag, "field 'tvNumKFlag'");
    target.tvNumKFlag = finder.castView(view, R.id.tv_num_k_flag, "field 'tvNumKFlag'");
    view = finder.findRequiredView(source, R.id.tv_num_k, "field 'tvNumK'");
    target.tvNumK = finder.castView(view, R.id.tv_num_k, "field 'tvNumK'");
    view = finder.findRequiredView(source, R.id.iv_dz, "field 'ivDz'");
    target.ivDz = finder.castView(view, R.id.iv_dz, "field 'ivDz'");
    view = finder.findRequiredView(source, R.id.tv_num_z, "field 'tvNumZ'");
    target.tvNumZ = finder.castView(view, R.id.tv_num_z, "field 'tvNumZ'");
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = finder.castView(view, R.id.musicBar, "field 'musicBar'");
    view = finder.findRequiredView(source, R.id.ll_zjda, "field 'llZjda'");
    target.llZjda = finder.castView(view, R.id.ll_zjda, "field 'llZjda'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
  }

  /**
   * Nulls the same fourteen fields that bind sets, so the holder stops referencing the row's
   * views. tvHdBg and tvHdGravity are not bound here and are left untouched.
   */
  @Override public void unbind(T target) {
    target.circleimageview = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvHd = null;
    target.rlVoiceHd = null;
    target.tvVoiceHd = null;
    target.tvTime = null;
    target.tvNumKFlag = null;
    target.tvNumK = null;
    target.ivDz = null;
    target.tvNumZ = null;
    target.musicBar = null;
    target.llZjda = null;
    target.tvPrice = null;
  }
}
