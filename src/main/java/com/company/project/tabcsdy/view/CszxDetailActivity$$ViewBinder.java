/*
 * Wires CszxDetailActivity's annotated view fields to the views in a layout through ButterKnife's
 * Finder, and sends clicks on four of them to the activity's handler methods. bind looks up each
 * id in source, casts the view into the matching target field and, for the clickable ids, installs
 * a DebouncingOnClickListener. unbind nulls the same nine fields so the activity stops holding the
 * views. bind must run before any of these fields is read.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CszxDetailActivity$$ViewBinder<T extends com.company.project.tabcsdy.view.CszxDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from source; the quoted description
    // only serves to name the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap runs onIvBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onIvShareClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIvShareClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pl, "field 'ivPl' and method 'onIvPlClicked'");
    target.ivPl = finder.castView(view, R.id.iv_pl, "field 'ivPl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIvPlClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dz, "field 'ivDz' and method 'onIvDzClicked'");
    target.ivDz = finder.castView(view, R.id.iv_dz, "field 'ivDz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIvDzClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.tv_num_pl, "field 'tvNumPl'");
    target.tvNumPl = finder.castView(view, R.id.tv_num_pl, "field 'tvNumPl'");
    view = finder.findRequiredView(source, R.id.tv_num_dz, "field 'tvNumDz'");
    target.tvNumDz = finder.castView(view, R.id.tv_num_dz, "field 'tvNumDz'");
  }

  /**
   * Clears exactly the fields assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.llRoot = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivPl = null;
    target.ivDz = null;
    target.webview = null;
    target.tvNumPl = null;
    target.tvNumDz = null;
  }
}
