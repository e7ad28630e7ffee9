/*
 * Wires ProfitActivity to its balance layout. bind finds, by resource id, the four amount text
 * views, the header's right icon, the marquee notice, the withdrawable-balance text, the header
 * layout and the three action rows, and stores each in the target's fields. Four views get
 * debounced listeners: the right icon and the recharge, withdraw and transfer rows. All four call
 * the target's single onViewClicked, which tells them apart by view id. unbind nulls all eleven
 * fields.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.MarqueeTextView;

public class ProfitActivity$$ViewBinder<T extends ProfitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_profit_yesterday, "field 'tvProfitYesterday'");
    target.tvProfitYesterday = finder.castView(view, R.id.tv_profit_yesterday, "field 'tvProfitYesterday'");
    view = finder.findRequiredView(source, R.id.tv_profit_yesterday1, "field 'tvProfitYesterday1'");
    target.tvProfitYesterday1 = finder.castView(view, R.id.tv_profit_yesterday1, "field 'tvProfitYesterday1'");
    view = finder.findRequiredView(source, R.id.tv_profit_accumulative, "field 'tvProfitAccumulative'");
    target.tvProfitAccumulative = finder.castView(view, R.id.tv_profit_accumulative, "field 'tvProfitAccumulative'");
    view = finder.findRequiredView(source, R.id.tv_profit_total, "field 'tvProfitTotal'");
    target.tvProfitTotal = finder.castView(view, R.id.tv_profit_total, "field 'tvProfitTotal'");
    // The field abRight is found through the id ab_right_img. The description string names it, so
    // a missing view reports the right field.
    view = finder.findRequiredView(source, R.id.ab_right_img, "field 'abRight' and method 'onViewClicked'");
    target.abRight = finder.castView(view, R.id.ab_right_img, "field 'abRight'");
    // Each listener is attached to the view just found, before the next lookup reassigns view.
    // Moving a lookup between the two steps would put the listener on the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // DebouncingOnClickListener keeps one static flag shared by all its instances, so after
          // one click any click on these views is ignored until the main thread resets the flag.
          target.onViewClicked(p0);
        }
      });
    // castView casts to the field's type, MarqueeTextView here, and reports an error naming the
    // field if the layout holds another kind of view.
    view = finder.findRequiredView(source, R.id.tv_profit_msg, "field 'tvProfitMsg'");
    target.tvProfitMsg = finder.castView(view, R.id.tv_profit_msg, "field 'tvProfitMsg'");
    view = finder.findRequiredView(source, R.id.tv_profit_enable_balance, "field 'tvEnableBalance'");
    target.tvEnableBalance = finder.castView(view, R.id.tv_profit_enable_balance, "field 'tvEnableBalance'");
    view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
    target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
    view = finder.findRequiredView(source, R.id.linear_recharge, "field 'mLinearRecharge' and method 'onViewClicked'");
    target.mLinearRecharge = finder.castView(view, R.id.linear_recharge, "field 'mLinearRecharge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The withdraw row, like the recharge and transfer rows, shares the handler method, so a new
    // row needs its id added to the switch in onViewClicked.
    view = finder.findRequiredView(source, R.id.linear_withdraw, "field 'mLinearWithdraw' and method 'onViewClicked'");
    target.mLinearWithdraw = finder.castView(view, R.id.linear_withdraw, "field 'mLinearWithdraw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_transfere, "field 'mLinearTransfere' and method 'onViewClicked'");
    target.mLinearTransfere = finder.castView(view, R.id.linear_transfere, "field 'mLinearTransfere'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the same eleven fields bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvProfitYesterday = null;
    target.tvProfitYesterday1 = null;
    target.tvProfitAccumulative = null;
    target.tvProfitTotal = null;
    target.abRight = null;
    target.tvProfitMsg = null;
    target.tvEnableBalance = null;
    target.layoutAb = null;
    target.mLinearRecharge = null;
    target.mLinearWithdraw = null;
    target.mLinearTransfere = null;
  }
}
