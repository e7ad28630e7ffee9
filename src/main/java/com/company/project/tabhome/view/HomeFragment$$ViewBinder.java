/*
 * Wires the views of HomeFragment's layout into the fragment's fields and its click handler. bind
 * walks a fixed list of view ids on the source. It looks up each one as required, casts it into
 * the matching field on the target, and for clickable ids attaches a debouncing listener that
 * forwards the click to the single target.onClick method. unbind clears the same fields, so bind
 * must run after the layout is inflated and unbind once the fragment gives up its views; in
 * between, the fragment reads these fields directly.
 */
package com.company.project.tabhome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.tabcsdy.widget.ComListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.brabeno.basetools.view.listview.MyGridView;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * Typed on HomeFragment or a subclass so the assignments compile against the fragment's fields;
 * those fields have no access modifier and this class shares their package, which is why they
 * cannot be private.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The shared local view is overwritten at each step, and a failing lookup throws and stops
   * binding there, leaving every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // its message; castView then casts to the field's declared type, so the layout and the field
    // types must agree.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    view = finder.findRequiredView(source, R.id.rl_hb, "field 'rlHb'");
    target.rlHb = finder.castView(view, R.id.rl_hb, "field 'rlHb'");
    view = finder.findRequiredView(source, R.id.rollpagerview, "field 'rollpagerview'");
    target.rollpagerview = finder.castView(view, R.id.rollpagerview, "field 'rollpagerview'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.lv_zjzl, "field 'lvZjzl'");
    target.lvZjzl = finder.castView(view, R.id.lv_zjzl, "field 'lvZjzl'");
    view = finder.findRequiredView(source, R.id.lv_csdy, "field 'lvCsdy'");
    target.lvCsdy = finder.castView(view, R.id.lv_csdy, "field 'lvCsdy'");
    view = finder.findRequiredView(source, R.id.lv_cszx, "field 'lvCszx'");
    target.lvCszx = finder.castView(view, R.id.lv_cszx, "field 'lvCszx'");
    view = finder.findRequiredView(source, R.id.gv_csst, "field 'gvCsst'");
    target.gvCsst = finder.castView(view, R.id.gv_csst, "field 'gvCsst'");
    // The description names both the field and the click method because this id feeds both;
    // ll_zhb, tv_num_yy, tv_zblb_more, iv_cszx_image, ll_top_s and ivBan all follow this pattern.
    view = finder.findRequiredView(source, R.id.ll_zhb, "field 'llZhb' and method 'onClick'");
    target.llZhb = finder.castView(view, R.id.ll_zhb, "field 'llZhb'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap reaches onClick once; every listener here passes the clicked view to the
    // same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_yy, "field 'tvNumYy' and method 'onClick'");
    target.tvNumYy = finder.castView(view, R.id.tv_num_yy, "field 'tvNumYy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhb_title, "field 'tvZhbTitle'");
    target.tvZhbTitle = finder.castView(view, R.id.tv_zhb_title, "field 'tvZhbTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhb_des, "field 'tvZhbDes'");
    target.tvZhbDes = finder.castView(view, R.id.tv_zhb_des, "field 'tvZhbDes'");
    view = finder.findRequiredView(source, R.id.tv_zblb_more, "field 'tvZblbMore' and method 'onClick'");
    target.tvZblbMore = finder.castView(view, R.id.tv_zblb_more, "field 'tvZblbMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cszx_image, "field 'ivCszxImage' and method 'onClick'");
    target.ivCszxImage = finder.castView(view, R.id.iv_cszx_image, "field 'ivCszxImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top_s, "field 'llTopS' and method 'onClick'");
    target.llTopS = finder.castView(view, R.id.ll_top_s, "field 'llTopS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_live_status, "field 'tvLiveStatus'");
    target.tvLiveStatus = finder.castView(view, R.id.tv_live_status, "field 'tvLiveStatus'");
    view = finder.findRequiredView(source, R.id.tv_tip_hb, "field 'tvTipHb'");
    target.tvTipHb = finder.castView(view, R.id.tv_tip_hb, "field 'tvTipHb'");
    view = finder.findRequiredView(source, R.id.ivBan, "field 'ivBan' and method 'onClick'");
    target.ivBan = finder.castView(view, R.id.ivBan, "field 'ivBan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the ids are bound only for clicks and no field holds them, so unbind has
    // nothing to clear for these five views.
    view = finder.findRequiredView(source, R.id.tv_lhbao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zjzl_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hyh_zjzl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_csdy_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cszx_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment stops holding the destroyed view tree; the
   * click listeners stay on the views themselves and keep a reference to target for as long as
   * those views live.
   */
  @Override public void unbind(T target) {
    target.llRoot = null;
    target.pullRefreshScrollview = null;
    target.rlHb = null;
    target.rollpagerview = null;
    target.recyclerview = null;
    target.lvZjzl = null;
    target.lvCsdy = null;
    target.lvCszx = null;
    target.gvCsst = null;
    target.llZhb = null;
    target.tvNumYy = null;
    target.tvZhbTitle = null;
    target.tvZhbDes = null;
    target.tvZblbMore = null;
    target.ivCszxImage = null;
    target.llTopS = null;
    target.tvLiveStatus = null;
    target.tvTipHb = null;
    target.ivBan = null;
  }
}
