/*
 * Wires ModifyPasswordActivity's title and three password fields into its package-private fields,
 * and sends clicks on the forget link and the save button to onViewClicked. unbind clears the four
 * bound fields.
 */
package com.company.project.tabuser.view.safe.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is missing from the inflated layout, so the
    // layout must contain all six ids used here.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.etPassOld, "field 'etPassOld'");
    target.etPassOld = finder.castView(view, R.id.etPassOld, "field 'etPassOld'");
    view = finder.findRequiredView(source, R.id.etPass, "field 'etPass'");
    target.etPass = finder.castView(view, R.id.etPass, "field 'etPass'");
    view = finder.findRequiredView(source, R.id.etPassConfirm, "field 'etPassConfirm'");
    target.etPassConfirm = finder.castView(view, R.id.etPassConfirm, "field 'etPassConfirm'");
    // tvForget and btnSave only receive listeners and no fields, which is why unbind does not
    // touch them.
    view = finder.findRequiredView(source, R.id.tvForget, "method 'onViewClicked'");
    // Both listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.abTitle = null;
    target.etPassOld = null;
    target.etPass = null;
    target.etPassConfirm = null;
  }
}
