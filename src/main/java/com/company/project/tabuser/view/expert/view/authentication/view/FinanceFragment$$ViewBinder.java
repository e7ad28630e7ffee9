/*
 * Connects FinanceFragment's fields and click handler to its inflated view. bind finds each
 * required view by id under source, casts it to the field type and stores it on target. It
 * attaches a debouncing click listener to the three switches, the two navigation labels and the
 * three rule labels, each forwarding to target.onViewClicked. llFinance is stored but gets no
 * listener. unbind clears all ten stored fields, and the fragment relies on this to detect a
 * destroyed view.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.SwitchView;

public class FinanceFragment$$ViewBinder<T extends FinanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with the quoted field name in its message, so layout changes surface at
    // bind time.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_specialty, "field 'tvSpecialty'");
    target.tvSpecialty = finder.castView(view, R.id.tv_specialty, "field 'tvSpecialty'");
    view = finder.findRequiredView(source, R.id.et_price_questions, "field 'etPriceQuestions'");
    // castView returns the field's declared type. etPriceQuestions is declared as a TextView
    // field, so any TextView subclass in the layout fits.
    target.etPriceQuestions = finder.castView(view, R.id.et_price_questions, "field 'etPriceQuestions'");
    view = finder.findRequiredView(source, R.id.et_price_hear, "field 'etPriceHear'");
    target.etPriceHear = finder.castView(view, R.id.et_price_hear, "field 'etPriceHear'");
    // The switches are both stored and clickable, but the fragment's onViewClicked has no case for
    // their ids, so those clicks have no effect there.
    view = finder.findRequiredView(source, R.id.sv_free_ask, "field 'svFreeAsk' and method 'onViewClicked'");
    target.svFreeAsk = finder.castView(view, R.id.sv_free_ask, "field 'svFreeAsk'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_free_hear, "field 'svFreeHear' and method 'onViewClicked'");
    target.svFreeHear = finder.castView(view, R.id.sv_free_hear, "field 'svFreeHear'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_open, "field 'svOpen' and method 'onViewClicked'");
    target.svOpen = finder.castView(view, R.id.sv_open, "field 'svOpen'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // In onViewClicked, tv_finance and tv_answer_authentication each open another screen.
    view = finder.findRequiredView(source, R.id.tv_finance, "field 'tvFinance' and method 'onViewClicked'");
    target.tvFinance = finder.castView(view, R.id.tv_finance, "field 'tvFinance'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_answer_authentication, "field 'tvAnswerAuthentication' and method 'onViewClicked'");
    target.tvAnswerAuthentication = finder.castView(view, R.id.tv_answer_authentication, "field 'tvAnswerAuthentication'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Stored only, so that the fragment can hide this row when the user's isAnswer is "2".
    view = finder.findRequiredView(source, R.id.ll_finance, "field 'llFinance'");
    target.llFinance = finder.castView(view, R.id.ll_finance, "field 'llFinance'");
    // Rule labels only need clicks and are not kept as fields.
    view = finder.findRequiredView(source, R.id.tv_question_rules, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_free_rules, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_open_rules, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling tvPosition here is what makes onLoadSuccess return early for a response that arrives
    // after onDestroyView.
    target.tvPosition = null;
    target.tvSpecialty = null;
    target.etPriceQuestions = null;
    target.etPriceHear = null;
    target.svFreeAsk = null;
    target.svFreeHear = null;
    target.svOpen = null;
    target.tvFinance = null;
    target.tvAnswerAuthentication = null;
    target.llFinance = null;
  }
}
