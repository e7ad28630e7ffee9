/*
 * Connects FinanceApplyActivity's layout to its fields and its click handler. bind looks up each
 * required view by id under source, casts it to the field's type and stores it on target. For the
 * three switches, the three rule labels and the submit button, bind also installs a debouncing
 * listener that forwards the click to target.onViewClicked. Every listener calls that one method,
 * so the activity tells the sources apart by view id. bind needs the layout to be present already,
 * and unbind clears the stored fields afterwards.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.SwitchView;

public class FinanceApplyActivity$$ViewBinder<T extends FinanceApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout. A renamed or removed layout id therefore fails at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.et_authenitcation_finance_duties, "field 'etDuties'");
    // castView casts to the declared field type, here EditText, so a layout element of an
    // incompatible type fails at this point.
    target.etDuties = finder.castView(view, R.id.et_authenitcation_finance_duties, "field 'etDuties'");
    view = finder.findRequiredView(source, R.id.et_authenitcation_finance_skilled, "field 'etSkilled'");
    target.etSkilled = finder.castView(view, R.id.et_authenitcation_finance_skilled, "field 'etSkilled'");
    view = finder.findRequiredView(source, R.id.et_authenitcation_finance_quiz, "field 'etQuiz'");
    target.etQuiz = finder.castView(view, R.id.et_authenitcation_finance_quiz, "field 'etQuiz'");
    view = finder.findRequiredView(source, R.id.et_authenitcation_finance_eavesdrop, "field 'etEavesdrop'");
    target.etEavesdrop = finder.castView(view, R.id.et_authenitcation_finance_eavesdrop, "field 'etEavesdrop'");
    // The description names both the field and the method because this one view serves two
    // bindings: the switchMinutely field and a click listener.
    view = finder.findRequiredView(source, R.id.switch_authenitcation_finance_examine_minutely, "field 'switchMinutely' and method 'onViewClicked'");
    target.switchMinutely = finder.castView(view, R.id.switch_authenitcation_finance_examine_minutely, "field 'switchMinutely'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.switch_authenitcation_finance_listen, "field 'switchListen' and method 'onViewClicked'");
    target.switchListen = finder.castView(view, R.id.switch_authenitcation_finance_listen, "field 'switchListen'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.switch_authenitcation_finance_open, "field 'switchOpen' and method 'onViewClicked'");
    target.switchOpen = finder.castView(view, R.id.switch_authenitcation_finance_open, "field 'switchOpen'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Rule labels and the button only need clicks, so their views are found but not stored, and
    // unbind has nothing to clear for them.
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
    // The submit button; in the activity its click runs validation and then the upload.
    view = finder.findRequiredView(source, R.id.bt_authenitcation_finance, "method 'onViewClicked'");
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
    // Nulls each of the seven stored view references so the activity no longer holds them; the
    // listeners installed in bind stay on the views.
    target.etDuties = null;
    target.etSkilled = null;
    target.etQuiz = null;
    target.etEavesdrop = null;
    target.switchMinutely = null;
    target.switchListen = null;
    target.switchOpen = null;
  }
}
