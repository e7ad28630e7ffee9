/*
 * Fills the nine view fields of an OrderWeekAdatper.ViewHolder from a three-card row layout, in
 * which each card has a cover, a title and its container. unbind sets them back to null. bind must
 * run before the holder's fields are read.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class OrderWeekAdatper$ViewHolder$$ViewBinder<T extends OrderWeekAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required: findRequiredView fails when the view is absent and castView fails on a
    // type mismatch, and both name the quoted field in the message. The lookups do not depend on
    // one another's order.
    view = finder.findRequiredView(source, R.id.img_order_week_cover1, "field 'imgCover1'");
    target.imgCover1 = finder.castView(view, R.id.img_order_week_cover1, "field 'imgCover1'");
    view = finder.findRequiredView(source, R.id.tv_order_week_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_order_week_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.ll_order_week_item1, "field 'llItem1'");
    target.llItem1 = finder.castView(view, R.id.ll_order_week_item1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.img_order_week_cover2, "field 'imgCover2'");
    target.imgCover2 = finder.castView(view, R.id.img_order_week_cover2, "field 'imgCover2'");
    view = finder.findRequiredView(source, R.id.tv_order_week_titl2, "field 'tvTitl2'");
    target.tvTitl2 = finder.castView(view, R.id.tv_order_week_titl2, "field 'tvTitl2'");
    view = finder.findRequiredView(source, R.id.ll_order_week_item2, "field 'llItem2'");
    target.llItem2 = finder.castView(view, R.id.ll_order_week_item2, "field 'llItem2'");
    // The third card is looked up the same way; this layout has no time view, unlike the forum
    // row.
    view = finder.findRequiredView(source, R.id.img_order_week_cover3, "field 'imgCover3'");
    target.imgCover3 = finder.castView(view, R.id.img_order_week_cover3, "field 'imgCover3'");
    view = finder.findRequiredView(source, R.id.tv_order_week_titl3, "field 'tvTitl3'");
    target.tvTitl3 = finder.castView(view, R.id.tv_order_week_titl3, "field 'tvTitl3'");
    view = finder.findRequiredView(source, R.id.ll_order_week_item3, "field 'llItem3'");
    target.llItem3 = finder.castView(view, R.id.ll_order_week_item3, "field 'llItem3'");
  }

  /**
   * Clears each of the nine fields set in bind, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgCover1 = null;
    target.tvTitle1 = null;
    target.llItem1 = null;
    target.imgCover2 = null;
    target.tvTitl2 = null;
    target.llItem2 = null;
    target.imgCover3 = null;
    target.tvTitl3 = null;
    target.llItem3 = null;
  }
}
