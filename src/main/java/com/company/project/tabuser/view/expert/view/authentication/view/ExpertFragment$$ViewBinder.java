/*
 * Connects the expert fragment's layout views to its fields and click handler. bind finds each
 * required view by id in source, casts it to the field's type and stores it on target. The two
 * galleries and the ll_feature container also get click listeners that forward to
 * target.onViewClicked, which tells the views apart by id. unbind clears the same eight fields so
 * the fragment no longer holds those views.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.ImageGallery;

public class ExpertFragment$$ViewBinder<T extends com.company.project.tabuser.view.expert.view.authentication.view.ExpertFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id looked up here must exist in fragment_expert.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.tv_certificate, "field 'tvCertificate'");
    target.tvCertificate = finder.castView(view, R.id.tv_certificate, "field 'tvCertificate'");
    view = finder.findRequiredView(source, R.id.tv_column, "field 'tvColumn'");
    target.tvColumn = finder.castView(view, R.id.tv_column, "field 'tvColumn'");
    view = finder.findRequiredView(source, R.id.gal_id_card, "field 'galIdCard' and method 'onViewClicked'");
    target.galIdCard = finder.castView(view, R.id.gal_id_card, "field 'galIdCard'");
    // The debouncing wrapper keeps a rapid double tap from opening the photo viewer twice; the
    // view itself is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gal_certificate, "field 'galCertificate' and method 'onViewClicked'");
    target.galCertificate = finder.castView(view, R.id.gal_certificate, "field 'galCertificate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
    // ll_feature is bound only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_feature, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled here; the click listeners stay on their views and still hold target
    // until those views are released.
    target.tvName = null;
    target.tvPosition = null;
    target.tvIdCard = null;
    target.tvCertificate = null;
    target.tvColumn = null;
    target.galIdCard = null;
    target.galCertificate = null;
    target.tvLook = null;
  }
}
