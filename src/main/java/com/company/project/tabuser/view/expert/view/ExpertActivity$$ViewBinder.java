/*
 * Connects the views of an ExpertActivity's layout to the activity's fields and sends clicks on
 * four rows to its single onViewClicked method. bind looks up each required view in source by id,
 * casts it where the field is a specific widget type, and attaches a debouncing click listener to
 * each clickable row. unbind clears the same eight fields again.
 */
package com.company.project.tabuser.view.expert.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ExpertActivity$$ViewBinder<T extends ExpertActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an error whose text is
   * the quoted description, for example "field 'Name'". castView reports a view of the wrong type
   * in the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expert_certified_portrait, "field 'Portrait'");
    target.Portrait = finder.castView(view, R.id.expert_certified_portrait, "field 'Portrait'");
    view = finder.findRequiredView(source, R.id.expert_certified_name, "field 'Name'");
    target.Name = finder.castView(view, R.id.expert_certified_name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.view_expert_certified_article, "field 'viewArticle'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.viewArticle = view;
    view = finder.findRequiredView(source, R.id.ll_expert_certified_article, "field 'llArticle' and method 'onViewClicked'");
    target.llArticle = finder.castView(view, R.id.ll_expert_certified_article, "field 'llArticle'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every row uses the same target method, which tells rows apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_expert_certified_answer, "field 'llAnswer' and method 'onViewClicked'");
    target.llAnswer = finder.castView(view, R.id.ll_expert_certified_answer, "field 'llAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_expert_certified_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = finder.castView(view, R.id.ll_expert_certified_fans, "field 'llFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_answer, "field 'viewAnswer'");
    target.viewAnswer = view;
    view = finder.findRequiredView(source, R.id.view_fans, "field 'viewFans'");
    target.viewFans = view;
    // The authentication row only gets a listener and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_expert_certified_authentication, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views, which still call
   * back into target if clicked afterwards.
   */
  @Override public void unbind(T target) {
    target.Portrait = null;
    target.Name = null;
    target.viewArticle = null;
    target.llArticle = null;
    target.llAnswer = null;
    target.llFans = null;
    target.viewAnswer = null;
    target.viewFans = null;
  }
}
