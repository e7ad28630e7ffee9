/*
 * Wires SearchDetailFragment to its inflated layout. bind looks up each of ten ids in the source
 * view and casts it into the matching target field. It also hooks the two "more" rows to the
 * fragment's onViewClicked. unbind clears those same fields. bind must run before the fragment
 * touches any of these fields, and after unbind they are null again.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.brabeno.basetools.view.listview.MyListView;

public class SearchDetailFragment$$ViewBinder<T extends com.company.project.tabcsdy.view.SearchDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mylistview_person, "field 'mylistviewPerson'");
    target.mylistviewPerson = finder.castView(view, R.id.mylistview_person, "field 'mylistviewPerson'");
    view = finder.findRequiredView(source, R.id.iv_search_person, "field 'ivSearchPerson'");
    target.ivSearchPerson = finder.castView(view, R.id.iv_search_person, "field 'ivSearchPerson'");
    view = finder.findRequiredView(source, R.id.rl_more_person, "field 'rlMorePerson' and method 'onViewClicked'");
    target.rlMorePerson = finder.castView(view, R.id.rl_more_person, "field 'rlMorePerson'");
    // Debounces rapid repeat taps, then forwards the clicked view so onViewClicked can switch on
    // its id to tell the two rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mylistview_question, "field 'mylistviewQuestion'");
    target.mylistviewQuestion = finder.castView(view, R.id.mylistview_question, "field 'mylistviewQuestion'");
    view = finder.findRequiredView(source, R.id.iv_search_question, "field 'ivSearchQuestion'");
    target.ivSearchQuestion = finder.castView(view, R.id.iv_search_question, "field 'ivSearchQuestion'");
    view = finder.findRequiredView(source, R.id.rl_more_question, "field 'rlMoreQuestion' and method 'onViewClicked'");
    target.rlMoreQuestion = finder.castView(view, R.id.rl_more_question, "field 'rlMoreQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.ll_person, "field 'llPerson'");
    view = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'");
    target.llQuestion = finder.castView(view, R.id.ll_question, "field 'llQuestion'");
    // divider is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    target.mylistviewPerson = null;
    target.ivSearchPerson = null;
    target.rlMorePerson = null;
    target.mylistviewQuestion = null;
    target.ivSearchQuestion = null;
    target.rlMoreQuestion = null;
    target.llDetail = null;
    target.llPerson = null;
    target.llQuestion = null;
    target.divider = null;
  }
}
