/*
 * Fills the eight view fields of an OrderForumAdatper.ViewHolder from a two-card row layout, then
 * clears them again. bind looks up each id in the source view and casts it to the field's type.
 * unbind sets the same fields back to null, so a holder must be bound before its fields are read.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class OrderForumAdatper$ViewHolder$$ViewBinder<T extends OrderForumAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes findRequiredView fail, and castView fails if the
    // view is not of the field's type. Both failures name the quoted field in their message.
    view = finder.findRequiredView(source, R.id.img_order_data_cover1, "field 'imgCover1'");
    target.imgCover1 = finder.castView(view, R.id.img_order_data_cover1, "field 'imgCover1'");
    view = finder.findRequiredView(source, R.id.tv_order_data_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_order_data_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_order_data_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_order_data_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.ll_order_data_item1, "field 'llItem1'");
    target.llItem1 = finder.castView(view, R.id.ll_order_data_item1, "field 'llItem1'");
    view = finder.findRequiredView(source, R.id.img_order_data_cover2, "field 'imgCover2'");
    target.imgCover2 = finder.castView(view, R.id.img_order_data_cover2, "field 'imgCover2'");
    view = finder.findRequiredView(source, R.id.tv_order_data_titl2, "field 'tvTitl2'");
    target.tvTitl2 = finder.castView(view, R.id.tv_order_data_titl2, "field 'tvTitl2'");
    view = finder.findRequiredView(source, R.id.tv_order_data_time2, "field 'tvTime2'");
    target.tvTime2 = finder.castView(view, R.id.tv_order_data_time2, "field 'tvTime2'");
    view = finder.findRequiredView(source, R.id.ll_order_data_item2, "field 'llItem2'");
    target.llItem2 = finder.castView(view, R.id.ll_order_data_item2, "field 'llItem2'");
  }

  /**
   * Drops every reference set in bind, so the holder no longer points at the row's views; the
   * order of the assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.imgCover1 = null;
    target.tvTitle1 = null;
    target.tvTime1 = null;
    target.llItem1 = null;
    target.imgCover2 = null;
    target.tvTitl2 = null;
    target.tvTime2 = null;
    target.llItem2 = null;
  }
}
