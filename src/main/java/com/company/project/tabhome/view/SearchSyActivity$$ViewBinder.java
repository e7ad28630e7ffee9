/*
 * Connects the search screen's layout to its fields. bind looks up each required view by id in
 * source and casts it into the matching field on target. For the cancel button, the three "more"
 * rows and the clear icon, it also installs a debounced click listener that passes the clicked
 * view to target.onViewClicked. unbind clears the same thirteen fields. bind must run after the
 * layout is set and before any field is read, because every field stays null until then.
 */
package com.company.project.tabhome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * Generic over T, so the same binder serves SearchSyActivity or a subclass. Fields are written
 * directly, so each must be non-private in the target.
 */
public class SearchSyActivity$$ViewBinder<T extends SearchSyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source. A
    // layout missing any of these ids stops binding at that point, and the fields after it stay
    // unset.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // The listener goes on this view before the local variable is reused for the next lookup.
    // Since five views share one handler, onViewClicked tells the source apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here: the search box, the lists and the section containers are only
    // stored, and their behaviour is wired later by the activity itself.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.mylistview_person, "field 'mylistviewPerson'");
    target.mylistviewPerson = finder.castView(view, R.id.mylistview_person, "field 'mylistviewPerson'");
    view = finder.findRequiredView(source, R.id.rl_more_person, "field 'rlMorePerson' and method 'onViewClicked'");
    target.rlMorePerson = finder.castView(view, R.id.rl_more_person, "field 'rlMorePerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mylistview_question, "field 'mylistviewQuestion'");
    target.mylistviewQuestion = finder.castView(view, R.id.mylistview_question, "field 'mylistviewQuestion'");
    view = finder.findRequiredView(source, R.id.rl_more_question, "field 'rlMoreQuestion' and method 'onViewClicked'");
    target.rlMoreQuestion = finder.castView(view, R.id.rl_more_question, "field 'rlMoreQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mylistview_zhl, "field 'mylistviewZhl'");
    target.mylistviewZhl = finder.castView(view, R.id.mylistview_zhl, "field 'mylistviewZhl'");
    view = finder.findRequiredView(source, R.id.rl_more_zhl, "field 'rlMoreZhl' and method 'onViewClicked'");
    target.rlMoreZhl = finder.castView(view, R.id.rl_more_zhl, "field 'rlMoreZhl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.ll_renwu, "field 'llRenwu'");
    target.llRenwu = finder.castView(view, R.id.ll_renwu, "field 'llRenwu'");
    view = finder.findRequiredView(source, R.id.ll_wenti, "field 'llWenti'");
    target.llWenti = finder.castView(view, R.id.ll_wenti, "field 'llWenti'");
    view = finder.findRequiredView(source, R.id.ll_zhl, "field 'llZhl'");
    target.llZhl = finder.castView(view, R.id.ll_zhl, "field 'llZhl'");
    // iv_xx is claimed by two @OnClick handlers, so one listener calls both overloads in
    // declaration order. The id-switch version runs first and clears the search text, then the
    // no-argument version runs.
    view = finder.findRequiredView(source, R.id.iv_xx, "field 'ivXx', method 'onViewClicked', and method 'onViewClicked'");
    target.ivXx = finder.castView(view, R.id.iv_xx, "field 'ivXx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are nulled. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvCancel = null;
    target.etSearch = null;
    target.mylistviewPerson = null;
    target.rlMorePerson = null;
    target.mylistviewQuestion = null;
    target.rlMoreQuestion = null;
    target.mylistviewZhl = null;
    target.rlMoreZhl = null;
    target.llDetail = null;
    target.llRenwu = null;
    target.llWenti = null;
    target.llZhl = null;
    target.ivXx = null;
  }
}
