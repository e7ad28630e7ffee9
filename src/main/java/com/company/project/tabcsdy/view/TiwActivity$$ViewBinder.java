/*
 * Wires TiwActivity to its content view. bind fills eight view fields from their ids and routes
 * taps on the back icon, the publish text and the rlCkpop row to the activity's onClick. unbind
 * clears the same fields.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.ImageGallery;

public class TiwActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.TiwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed. The shared local view then receives the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // All three listeners forward the tapped view to one onClick, which switches on its id. The
    // debouncing base collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl_ckpop, "field 'rlCkpop' and method 'onClick'");
    target.rlCkpop = finder.castView(view, R.id.rl_ckpop, "field 'rlCkpop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imagegallery and llRoot are only looked up and cast. The activity attaches its own listeners
    // to the gallery and uses llRoot as the anchor for a popup.
    view = finder.findRequiredView(source, R.id.imagegallery, "field 'imagegallery'");
    target.imagegallery = finder.castView(view, R.id.imagegallery, "field 'imagegallery'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.etContent = null;
    target.tvPrice = null;
    target.rlCkpop = null;
    target.imagegallery = null;
    target.llRoot = null;
  }
}
