/*
 * Connects the views of the personal info layout to the matching fields of a PersonalInfoActivity
 * and sends clicks from six of them to the activity's single onClick method. bind finds each view
 * by id in source and casts it to the field's type. For each clickable view it then attaches a
 * debouncing listener. unbind sets the twelve fields back to null.
 */
package com.company.project.tabuser.view.userinfo.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // find and cast, before view is reassigned.
    View view;
    // A required lookup fails with this description in its message when the id is not in source,
    // so a layout missing any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // ButterKnife's debouncing listener ignores a click that arrives before it re-enables after
    // the previous click, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured here, which is why it is declared final. Passing the clicked view
        // lets onClick tell the six views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.linear, "field 'mLinear'");
    target.mLinear = finder.castView(view, R.id.linear, "field 'mLinear'");
    view = finder.findRequiredView(source, R.id.content_instrument, "field 'mContentInstrument'");
    target.mContentInstrument = finder.castView(view, R.id.content_instrument, "field 'mContentInstrument'");
    view = finder.findRequiredView(source, R.id.lehu_login_head, "field 'mLehuLoginHead' and method 'onClick'");
    target.mLehuLoginHead = finder.castView(view, R.id.lehu_login_head, "field 'mLehuLoginHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.camera, "field 'mCamera' and method 'onClick'");
    target.mCamera = finder.castView(view, R.id.camera, "field 'mCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.relative_user_sex, "field 'mRelativeUserSex' and method 'onClick'");
    target.mRelativeUserSex = finder.castView(view, R.id.relative_user_sex, "field 'mRelativeUserSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_sex, "field 'mUserSex'");
    target.mUserSex = finder.castView(view, R.id.user_sex, "field 'mUserSex'");
    view = finder.findRequiredView(source, R.id.relative_user_birthday, "field 'mRelativeUserBirthday' and method 'onClick'");
    target.mRelativeUserBirthday = finder.castView(view, R.id.relative_user_birthday, "field 'mRelativeUserBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_birthday, "field 'mUserBirthday'");
    target.mUserBirthday = finder.castView(view, R.id.user_birthday, "field 'mUserBirthday'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned. The click listeners set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mLinear = null;
    target.mContentInstrument = null;
    target.mLehuLoginHead = null;
    target.mCamera = null;
    target.mUserName = null;
    target.mRelativeUserSex = null;
    target.mUserSex = null;
    target.mRelativeUserBirthday = null;
    target.mUserBirthday = null;
    target.mSave = null;
  }
}
