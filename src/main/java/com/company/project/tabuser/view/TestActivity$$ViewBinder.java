/*
 * Binds TestActivity's three MusicBar fields and its ListView to views found by id, throwing with
 * the field name when an id is missing. unbind clears the same four fields. bind runs through
 * ButterKnife.bind in onCreate, before the bars are filled.
 */
package com.company.project.tabuser.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.musicBar1, "field 'musicBar1'");
    target.musicBar1 = finder.castView(view, R.id.musicBar1, "field 'musicBar1'");
    view = finder.findRequiredView(source, R.id.musicBar2, "field 'musicBar2'");
    target.musicBar2 = finder.castView(view, R.id.musicBar2, "field 'musicBar2'");
    view = finder.findRequiredView(source, R.id.musicBar3, "field 'musicBar3'");
    target.musicBar3 = finder.castView(view, R.id.musicBar3, "field 'musicBar3'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.musicBar1 = null;
    target.musicBar2 = null;
    target.musicBar3 = null;
    target.listview = null;
  }
}
