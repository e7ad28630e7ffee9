/*
 * Connects AuthenticationActivity's layout to its fields and click handler. bind looks up each
 * view by id in source, stores it in the matching field and attaches a listener that forwards
 * clicks to onViewClicked; unbind clears the fields again. Every lookup is required, so the
 * activity's @Bind fields and @OnClick id list must stay in step with the ids used here.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

/**
 * The bound type is any AuthenticationActivity or subclass of it.
 */
public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reusable slot that each lookup overwrites, so each listener is attached right after its
    // own lookup and before the next one.
    View view;
    // findRequiredView throws with the given description if the id is not in source, so a missing
    // view fails binding at once instead of leaving a null field. The two indicator fields are
    // declared as plain View, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view_expert_authentication_expert_indicate, "field 'ExpertIndicate'");
    target.ExpertIndicate = view;
    view = finder.findRequiredView(source, R.id.tv_expert_authentication_expert, "field 'tvExpert' and method 'onViewClicked'");
    // castView casts to the field's declared type, here TextView, and names the field in the error
    // if the layout holds another type.
    target.tvExpert = finder.castView(view, R.id.tv_expert_authentication_expert, "field 'tvExpert'");
    // Every click listener here is ButterKnife's debouncing listener, which drops clicks that
    // arrive before it re-enables itself on the next main-thread message, so rapid repeat taps are
    // collapsed.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight click targets go to the same method, which tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_expert_authentication_finance_indicate, "field 'FinanceIndicate'");
    target.FinanceIndicate = view;
    view = finder.findRequiredView(source, R.id.tv_expert_authentication_finance, "field 'tvFinance' and method 'onViewClicked'");
    target.tvFinance = finder.castView(view, R.id.tv_expert_authentication_finance, "field 'tvFinance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ab_right, "field 'abRight' and method 'onViewClicked'");
    target.abRight = finder.castView(view, R.id.ab_right, "field 'abRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_expert_authentication_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_expert_authentication_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.expert_not_certified_portrait, "field 'Portrait'");
    target.Portrait = finder.castView(view, R.id.expert_not_certified_portrait, "field 'Portrait'");
    view = finder.findRequiredView(source, R.id.expert_not_certified_name, "field 'Name'");
    target.Name = finder.castView(view, R.id.expert_not_certified_name, "field 'Name'");
    view = finder.findRequiredView(source, R.id.ll_expert_not_authentication_prompt, "field 'llExpertNotAuthenticationPrompt'");
    target.llExpertNotAuthenticationPrompt = finder.castView(view, R.id.ll_expert_not_authentication_prompt, "field 'llExpertNotAuthenticationPrompt'");
    view = finder.findRequiredView(source, R.id.tv_expert_not_certified_content, "field 'tvExpertNotCertifiedContent'");
    target.tvExpertNotCertifiedContent = finder.castView(view, R.id.tv_expert_not_certified_content, "field 'tvExpertNotCertifiedContent'");
    view = finder.findRequiredView(source, R.id.bt_not_certified_certified, "field 'btCertified' and method 'onViewClicked'");
    target.btCertified = finder.castView(view, R.id.bt_not_certified_certified, "field 'btCertified'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fl_expert_authentication_finance, "field 'flFinance'");
    // flFinance is cast to LinearLayout to match its declaration in the activity, so the layout
    // must hold a LinearLayout under this id.
    target.flFinance = finder.castView(view, R.id.fl_expert_authentication_finance, "field 'flFinance'");
    view = finder.findRequiredView(source, R.id.ft_expert_authentication_content, "field 'ftExpertAuthenticationContent' and method 'onViewClicked'");
    target.ftExpertAuthenticationContent = finder.castView(view, R.id.ft_expert_authentication_content, "field 'ftExpertAuthenticationContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_expert_authentication_prompt, "field 'llExpertAuthenticationPrompt' and method 'onViewClicked'");
    target.llExpertAuthenticationPrompt = finder.castView(view, R.id.ll_expert_authentication_prompt, "field 'llExpertAuthenticationPrompt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_expert_not_authentication, "field 'llNotAuthentication'");
    target.llNotAuthentication = finder.castView(view, R.id.ll_expert_not_authentication, "field 'llNotAuthentication'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // This view and the next one have no field; they are looked up only to receive the click
    // listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.bt_expert_answer_authentication, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_expert_answer_explain, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the sixteen fields bound above so the activity drops its view references; the click
   * listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ExpertIndicate = null;
    target.tvExpert = null;
    target.FinanceIndicate = null;
    target.tvFinance = null;
    target.abRight = null;
    target.tvContent = null;
    target.Portrait = null;
    target.Name = null;
    target.llExpertNotAuthenticationPrompt = null;
    target.tvExpertNotCertifiedContent = null;
    target.btCertified = null;
    target.flFinance = null;
    target.ftExpertAuthenticationContent = null;
    target.llExpertAuthenticationPrompt = null;
    target.llNotAuthentication = null;
    target.tvRemark = null;
  }
}
