/*
 * Connects BindTelnumActivity's four view fields to their layout views by id and sends
 * submit-button clicks to the activity's onViewClicked. unbind nulls the same four fields, so the
 * activity keeps no view references after unbinding.
 */
package com.company.project.tabuser.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class BindTelnumActivity$$ViewBinder<T extends BindTelnumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the layout, so
    // every view bound here must exist.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view = finder.findRequiredView(source, R.id.tv_tip_user, "field 'tvTipUser'");
    target.tvTipUser = finder.castView(view, R.id.tv_tip_user, "field 'tvTipUser'");
    view = finder.findRequiredView(source, R.id.et_telnum, "field 'etTelnum'");
    target.etTelnum = finder.castView(view, R.id.et_telnum, "field 'etTelnum'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked, which
    // validates the number and then navigates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.tvTipUser = null;
    target.etTelnum = null;
    target.btSubmit = null;
  }
}
