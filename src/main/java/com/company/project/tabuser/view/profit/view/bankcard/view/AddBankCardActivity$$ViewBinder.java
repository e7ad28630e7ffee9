/*
 * Connects AddBankCardActivity's @Bind fields to the views of its layout and routes clicks on the
 * back icon, bank selector and next button to the activity's onClick. bind looks up each view by
 * id and casts it into the matching field, so the layout must contain every id; unbind clears the
 * same seven fields.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.utils.CardEditText;

public class AddBankCardActivity$$ViewBinder<T extends com.company.project.tabuser.view.profit.view.bankcard.view.AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so a layout
    // lacking ab_back stops binding at this first lookup.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.card_name, "field 'mCardName'");
    target.mCardName = finder.castView(view, R.id.card_name, "field 'mCardName'");
    view = finder.findRequiredView(source, R.id.select_card, "field 'mSelectCard' and method 'onClick'");
    target.mSelectCard = finder.castView(view, R.id.select_card, "field 'mSelectCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_acount, "field 'mCardAcount'");
    target.mCardAcount = finder.castView(view, R.id.card_acount, "field 'mCardAcount'");
    view = finder.findRequiredView(source, R.id.back_name, "field 'mBackName'");
    target.mBackName = finder.castView(view, R.id.back_name, "field 'mBackName'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    // The debouncing listener ignores clicks that arrive while a previous click's re-enable is
    // still pending on the main thread, which limits repeated save calls from a burst of taps on
    // next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mCardName = null;
    target.mSelectCard = null;
    target.mCardAcount = null;
    target.mBackName = null;
    target.mBtnNext = null;
  }
}
