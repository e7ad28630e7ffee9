/*
 * Looks up, in the given source, each view that QRCodeActivity marks with @Bind and assigns it to
 * the matching field. It also routes clicks on the back and avatar views to the activity's
 * onClick. unbind clears the same eight fields, so the activity no longer holds the views.
 */
package com.company.project.tabuser.view.qrcode.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession. It
    // forwards the clicked view to target.onClick so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.lehu_login_head, "field 'mLehuLoginHead' and method 'onClick'");
    target.mLehuLoginHead = finder.castView(view, R.id.lehu_login_head, "field 'mLehuLoginHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.iamge, "field 'mIamge'");
    target.mIamge = finder.castView(view, R.id.iamge, "field 'mIamge'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.goodAt, "field 'mGoodAt'");
    target.mGoodAt = finder.castView(view, R.id.goodAt, "field 'mGoodAt'");
    view = finder.findRequiredView(source, R.id.questionCount, "field 'mQuestionCount'");
    target.mQuestionCount = finder.castView(view, R.id.questionCount, "field 'mQuestionCount'");
  }

  /**
   * Nulls every field that bind assigns, matching the eight assignments above. A field added to
   * bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mLehuLoginHead = null;
    target.mName = null;
    target.mIamge = null;
    target.mDescription = null;
    target.mGoodAt = null;
    target.mQuestionCount = null;
  }
}
