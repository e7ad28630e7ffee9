/*
 * Wires an AccountTransferActivity to its layout: bind finds the recipient-id field, the amount
 * field and the submit button by resource id and stores them in the target's fields. Debounced
 * clicks on the button go to the target's onClick, and unbind nulls the same three fields. bind
 * must run after the layout is set, since findRequiredView fails when an id is absent.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class AccountTransferActivity$$ViewBinder<T extends AccountTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_transfer_id, "field 'mInputTransferId'");
    target.mInputTransferId = finder.castView(view, R.id.input_transfer_id, "field 'mInputTransferId'");
    view = finder.findRequiredView(source, R.id.input_transfer_money, "field 'mInputTransferMoney'");
    target.mInputTransferMoney = finder.castView(view, R.id.input_transfer_money, "field 'mInputTransferMoney'");
    // The description string only feeds the error message, which names the field and method when
    // the view is missing.
    view = finder.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onClick'");
    target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mInputTransferId = null;
    target.mInputTransferMoney = null;
    target.mRegister = null;
  }
}
