/*
 * Connects MyFragment to its inflated layout. bind looks up each view by id in source, stores
 * eleven of them in the fragment's package-visible fields, and sends clicks on thirteen of them to
 * the one onViewClicked handler, which tells them apart by view id. unbind clears the same eleven
 * fields so the fragment drops its view references. MyFragment reaches these two methods through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields are only
 * valid between those two calls.
 */
package com.company.project.tabuser.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup, and each block finds the view, then casts
   * or wires that same view before the variable moves on. findRequiredView throws when an id is
   * absent from source, so every id below must exist in the fragment's layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message when the lookup or cast fails; it does
    // not change what gets bound.
    view = finder.findRequiredView(source, R.id.ll_my_qr_code, "field 'tvMyQrCode' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, which for this field is
    // LinearLayout.
    target.tvMyQrCode = finder.castView(view, R.id.ll_my_qr_code, "field 'tvMyQrCode'");
    // DebouncingOnClickListener drops a click that arrives while a click from any such listener is
    // still pending in the same frame, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This icon is only stored in a field; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.icon_my_qrcode, "field 'iconMyQrcode'");
    target.iconMyQrcode = finder.castView(view, R.id.icon_my_qrcode, "field 'iconMyQrcode'");
    view = finder.findRequiredView(source, R.id.ll_my_expert, "field 'tvMyExpert' and method 'onViewClicked'");
    target.tvMyExpert = finder.castView(view, R.id.ll_my_expert, "field 'tvMyExpert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_estate, "field 'tvMyEstate' and method 'onViewClicked'");
    target.tvMyEstate = finder.castView(view, R.id.ll_my_estate, "field 'tvMyEstate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = finder.castView(view, R.id.ll_my_order, "field 'tvMyOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_follow, "field 'tvMyFollow' and method 'onViewClicked'");
    target.tvMyFollow = finder.castView(view, R.id.ll_my_follow, "field 'tvMyFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_vip, "field 'tvMyVip' and method 'onViewClicked'");
    target.tvMyVip = finder.castView(view, R.id.ll_my_vip, "field 'tvMyVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_feedback, "field 'tvMyFeedback' and method 'onViewClicked'");
    target.tvMyFeedback = finder.castView(view, R.id.ll_my_feedback, "field 'tvMyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.srv_my_portrait, "field 'srvMyPortrait' and method 'onViewClicked'");
    target.srvMyPortrait = finder.castView(view, R.id.srv_my_portrait, "field 'srvMyPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_name, "field 'tvMyName' and method 'onViewClicked'");
    target.tvMyName = finder.castView(view, R.id.tv_my_name, "field 'tvMyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout label gets both a field, so initData can show or hide it, and a listener that
    // opens the confirm dialog.
    view = finder.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = finder.castView(view, R.id.logoutTv, "field 'logoutTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get a click listener but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ll_my_inform, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_help, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.testTv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the eleven fields set in bind; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMyQrCode = null;
    target.iconMyQrcode = null;
    target.tvMyExpert = null;
    target.tvMyEstate = null;
    target.tvMyOrder = null;
    target.tvMyFollow = null;
    target.tvMyVip = null;
    target.tvMyFeedback = null;
    target.srvMyPortrait = null;
    target.tvMyName = null;
    target.logoutTv = null;
  }
}
