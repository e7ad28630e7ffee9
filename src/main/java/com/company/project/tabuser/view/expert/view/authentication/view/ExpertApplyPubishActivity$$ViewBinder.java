/*
 * Wires the publish-column screen's layout views into the activity's fields and sends their clicks
 * to it. bind looks each view up by id in the given source, casts it to the field's type and
 * stores it on the target. Six of the views also get a DebouncingOnClickListener that forwards to
 * the activity's single onViewClicked, which picks the action by view id. unbind clears the view
 * fields again, so bind must run before any field is read and the fields are null after unbind.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

/**
 * T is bounded to the activity so bind can assign its package-private view fields and call
 * onViewClicked directly.
 */
public class ExpertApplyPubishActivity$$ViewBinder<T extends com.company.project.tabuser.view.expert.view.authentication.view.ExpertApplyPubishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted description, when the id is absent from source,
    // so a layout missing any of these ids stops bind at that view; castView then converts the
    // view to the declared field type.
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.ab_right, "field 'abRight' and method 'onViewClicked'");
    target.abRight = finder.castView(view, R.id.ab_right, "field 'abRight'");
    // ButterKnife's debouncing listeners share one enabled flag, so after a click on any of these
    // views further clicks are ignored until the re-enable posted by that click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the clicked view itself, which lets the one onViewClicked method tell the six
        // sources apart by getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expert_publish_cover, "field 'imgCover' and method 'onViewClicked'");
    target.imgCover = finder.castView(view, R.id.expert_publish_cover, "field 'imgCover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chack_finance, "field 'chackFinance'");
    target.chackFinance = finder.castView(view, R.id.chack_finance, "field 'chackFinance'");
    view = finder.findRequiredView(source, R.id.chack_tax, "field 'chackTax'");
    target.chackTax = finder.castView(view, R.id.chack_tax, "field 'chackTax'");
    view = finder.findRequiredView(source, R.id.chack_accounting, "field 'chackAccounting'");
    target.chackAccounting = finder.castView(view, R.id.chack_accounting, "field 'chackAccounting'");
    view = finder.findRequiredView(source, R.id.chack_other, "field 'chackOther'");
    target.chackOther = finder.castView(view, R.id.chack_other, "field 'chackOther'");
    view = finder.findRequiredView(source, R.id.et_price_years, "field 'etPriceYears'");
    target.etPriceYears = finder.castView(view, R.id.et_price_years, "field 'etPriceYears'");
    view = finder.findRequiredView(source, R.id.et_price_half_years, "field 'etPriceHalfYears'");
    target.etPriceHalfYears = finder.castView(view, R.id.et_price_half_years, "field 'etPriceHalfYears'");
    view = finder.findRequiredView(source, R.id.et_slogan, "field 'etSlogan'");
    target.etSlogan = finder.castView(view, R.id.et_slogan, "field 'etSlogan'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.et_crowd, "field 'etCrowd'");
    target.etCrowd = finder.castView(view, R.id.et_crowd, "field 'etCrowd'");
    view = finder.findRequiredView(source, R.id.et_notice, "field 'etNotice'");
    target.etNotice = finder.castView(view, R.id.et_notice, "field 'etNotice'");
    view = finder.findRequiredView(source, R.id.expert_publish_photo, "field 'imgPublish_photo'");
    target.imgPublish_photo = finder.castView(view, R.id.expert_publish_photo, "field 'imgPublish_photo'");
    view = finder.findRequiredView(source, R.id.tv_profit_type, "field 'tvProfitType' and method 'onViewClicked'");
    target.tvProfitType = finder.castView(view, R.id.tv_profit_type, "field 'tvProfitType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_expert_publish_photo, "field 'lfPhoto' and method 'onViewClicked'");
    target.lfPhoto = finder.castView(view, R.id.fl_expert_publish_photo, "field 'lfPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ab_back and dismiss are bound only for clicks and have no field, which is why unbind has no
    // line for them.
    view = finder.findRequiredView(source, R.id.ab_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dismiss, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Nulls the same seventeen fields bind assigned; the click listeners already set on the views
    // are left attached.
    target.abTitle = null;
    target.abRight = null;
    target.imgCover = null;
    target.chackFinance = null;
    target.chackTax = null;
    target.chackAccounting = null;
    target.chackOther = null;
    target.etPriceYears = null;
    target.etPriceHalfYears = null;
    target.etSlogan = null;
    target.etName = null;
    target.etIntroduce = null;
    target.etCrowd = null;
    target.etNotice = null;
    target.imgPublish_photo = null;
    target.tvProfitType = null;
    target.lfPhoto = null;
  }
}
