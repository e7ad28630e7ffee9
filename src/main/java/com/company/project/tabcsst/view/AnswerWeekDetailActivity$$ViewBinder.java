/*
 * Fills every view field of AnswerWeekDetailActivity by looking up its required view ID in source
 * through the Finder and casting it to the field's declared type. The share icon, buy panel and
 * read panel also get debounced click listeners that forward to the activity's single
 * onViewClicked handler, which switches on the view ID. The layout must already be inflated when
 * bind runs, because each lookup demands that its view exist. unbind clears the same fields, so
 * the activity keeps no view references afterwards.
 */
package com.company.project.tabcsst.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class AnswerWeekDetailActivity$$ViewBinder<T extends AnswerWeekDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Takes views from source and writes them into target; the quoted string after each ID names the
   * field or method in the error raised when that view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so every field assigned below is non-null
    // once bind returns.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    // This view serves as both a field and a click target, so its description names both the field
    // and onViewClicked.
    view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
    target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // dispatched, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings follow; castView checks each view against the field type, such as
    // MyListView for mylistview.
    view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.mylistview, "field 'mylistview'");
    target.mylistview = finder.castView(view, R.id.mylistview, "field 'mylistview'");
    // The buy panel is wired the same way as the share icon, so a double tap does not send two
    // order requests.
    view = finder.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = finder.castView(view, R.id.rl_buy, "field 'rlBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.weekTitle, "field 'weekTitle'");
    target.weekTitle = finder.castView(view, R.id.weekTitle, "field 'weekTitle'");
    view = finder.findRequiredView(source, R.id.weekDescription, "field 'weekDescription'");
    target.weekDescription = finder.castView(view, R.id.weekDescription, "field 'weekDescription'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    // Tapping the read panel also reaches onViewClicked; the handler tells the three sources apart
    // by view ID.
    view = finder.findRequiredView(source, R.id.rl_read, "field 'rlRead' and method 'onViewClicked'");
    target.rlRead = finder.castView(view, R.id.rl_read, "field 'rlRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // The pull-to-refresh container and the content wrapper rlFresh are bound last; their order
    // here has no effect on the result.
    view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollView'");
    target.refreshScrollView = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollView'");
    view = finder.findRequiredView(source, R.id.rl_refresh, "field 'rlFresh'");
    target.rlFresh = finder.castView(view, R.id.rl_refresh, "field 'rlFresh'");
  }

  /**
   * Sets to null every field that bind assigned, covering the same nineteen views, so none of them
   * is kept alive through the activity.
   */
  @Override public void unbind(T target) {
    target.abBack = null;
    target.abTitle = null;
    target.abSearch = null;
    target.searchEt = null;
    target.layoutAb = null;
    target.ivCover = null;
    target.tvIntro = null;
    target.tvHot = null;
    target.mylistview = null;
    target.rlBuy = null;
    target.tvOrder = null;
    target.tvBuy = null;
    target.weekTitle = null;
    target.weekDescription = null;
    target.webView = null;
    target.rlRead = null;
    target.llRoot = null;
    target.refreshScrollView = null;
    target.rlFresh = null;
  }
}
