/*
 * Connects NotCertifiedActivity's views to its fields: portrait, name, the expert and finance tabs
 * with their indicator views, and the content text. The two tabs and the certify button all send
 * clicks to onViewClicked. unbind nulls the seven fields it set.
 */
package com.company.project.tabuser.view.expert.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class NotCertifiedActivity$$ViewBinder<T extends NotCertifiedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view that is missing or has the wrong type stops binding with an error that quotes the
   * description string, such as "field 'tvExpert'".
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expert_not_certified_portrait, "field 'Portrait'");
    target.Portrait = finder.castView(view, R.id.expert_not_certified_portrait, "field 'Portrait'");
    view = finder.findRequiredView(source, R.id.expert_not_certified_name, "field 'Name'");
    target.Name = finder.castView(view, R.id.expert_not_certified_name, "field 'Name'");
    // This tab is stored as a field, so the activity can recolor it, and it is also clickable, so
    // the activity can switch tabs.
    view = finder.findRequiredView(source, R.id.tv_not_certified_expert, "field 'tvExpert' and method 'onViewClicked'");
    target.tvExpert = finder.castView(view, R.id.tv_not_certified_expert, "field 'tvExpert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator is kept as a plain View; the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.view_not_certified_expert_indicate, "field 'viewExpertIndicate'");
    target.viewExpertIndicate = view;
    view = finder.findRequiredView(source, R.id.tv_not_certified_finance, "field 'tvFinance' and method 'onViewClicked'");
    target.tvFinance = finder.castView(view, R.id.tv_not_certified_finance, "field 'tvFinance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_not_certified_finance_indicate, "field 'viewFinanceIndicate'");
    target.viewFinanceIndicate = view;
    view = finder.findRequiredView(source, R.id.tv_expert_not_certified_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_expert_not_certified_content, "field 'tvContent'");
    // The certify button is bound only for clicks and is never stored, so unbind does not touch
    // it.
    view = finder.findRequiredView(source, R.id.bt_not_certified_certified, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The listeners stay on the views after unbind; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.Portrait = null;
    target.Name = null;
    target.tvExpert = null;
    target.viewExpertIndicate = null;
    target.tvFinance = null;
    target.viewFinanceIndicate = null;
    target.tvContent = null;
  }
}
