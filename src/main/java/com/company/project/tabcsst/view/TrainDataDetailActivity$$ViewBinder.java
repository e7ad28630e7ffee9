/*
 * Connects each view field of TrainDataDetailActivity to its view in the layout and sends clicks
 * on four of those views to the activity's onClick. bind looks up every id through the given
 * ButterKnife Finder, casts the view to the field's type and stores it on the target.
 * findRequiredView throws when the view is absent. For ab_search, playVideoLayout, ll_enjoy and
 * showview, bind also adds a DebouncingOnClickListener that forwards to target.onClick. unbind
 * sets the same fields back to null, so it only makes sense after bind.
 */
package com.company.project.tabcsst.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.edittext.CustomSendEditText;
import com.company.project.common.view.indicator.TabViewPagerIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class TrainDataDetailActivity$$ViewBinder<T extends com.company.project.tabcsst.view.TrainDataDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view variable is reused for every lookup. Each click listener is attached right
   * after its cast, while the variable still holds that view, so each listener lands on the right
   * view. The quoted description passed with each id is only used in the error message when a
   * lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onClick'");
    target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
    // After one click, DebouncingOnClickListener ignores further clicks until a re-enable posted
    // to the main thread runs, so a burst of taps reaches onClick once. Every listener bound here
    // calls the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.image_bg, "field 'image_bg'");
    target.image_bg = finder.castView(view, R.id.image_bg, "field 'image_bg'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.myHeadIv, "field 'myHeadIv'");
    target.myHeadIv = finder.castView(view, R.id.myHeadIv, "field 'myHeadIv'");
    view = finder.findRequiredView(source, R.id.commentListView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.commentListView, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
    view = finder.findRequiredView(source, R.id.playVideoLayout, "field 'playVideoLayout' and method 'onClick'");
    target.playVideoLayout = finder.castView(view, R.id.playVideoLayout, "field 'playVideoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // This listener leads to the order flow in onClick. The other three listeners sit on the share
    // button and the two video views.
    view = finder.findRequiredView(source, R.id.ll_enjoy, "field 'llEnjoy' and method 'onClick'");
    target.llEnjoy = finder.castView(view, R.id.ll_enjoy, "field 'llEnjoy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_et, "field 'commentEt'");
    target.commentEt = finder.castView(view, R.id.comment_et, "field 'commentEt'");
    view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollView'");
    // The line field is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ll_play, "field 'llPlay'");
    target.llPlay = finder.castView(view, R.id.ll_play, "field 'llPlay'");
    // The field videoRootLayout binds to R.id.videoLayout, while the field videoLayout binds to
    // R.id.layout_video. The names cross over, so keep ids and fields matched when editing either.
    view = finder.findRequiredView(source, R.id.videoLayout, "field 'videoRootLayout'");
    target.videoRootLayout = finder.castView(view, R.id.videoLayout, "field 'videoRootLayout'");
    view = finder.findRequiredView(source, R.id.full_screen, "field 'full_screen'");
    target.full_screen = finder.castView(view, R.id.full_screen, "field 'full_screen'");
    view = finder.findRequiredView(source, R.id.layout_video, "field 'videoLayout'");
    target.videoLayout = finder.castView(view, R.id.layout_video, "field 'videoLayout'");
    view = finder.findRequiredView(source, R.id.showview, "field 'showView' and method 'onClick'");
    target.showView = finder.castView(view, R.id.showview, "field 'showView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flWebView, "field 'flWebView'");
    target.flWebView = finder.castView(view, R.id.flWebView, "field 'flWebView'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh'");
    target.llRefresh = finder.castView(view, R.id.ll_refresh, "field 'llRefresh'");
  }

  /**
   * Nulls every field that bind set, dropping the activity's references to the layout's views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.abBack = null;
    target.abTitle = null;
    target.abSearch = null;
    target.searchEt = null;
    target.layoutAb = null;
    target.image_bg = null;
    target.indicator = null;
    target.myHeadIv = null;
    target.commentListView = null;
    target.commentLayout = null;
    target.playVideoLayout = null;
    target.tvPrice = null;
    target.llEnjoy = null;
    target.commentEt = null;
    target.refreshScrollView = null;
    target.line = null;
    target.llPlay = null;
    target.videoRootLayout = null;
    target.full_screen = null;
    target.videoLayout = null;
    target.showView = null;
    target.flWebView = null;
    target.webView = null;
    target.llRoot = null;
    target.llRefresh = null;
  }
}
