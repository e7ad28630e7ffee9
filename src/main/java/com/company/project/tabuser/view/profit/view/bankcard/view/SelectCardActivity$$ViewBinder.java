/*
 * Looks up the back icon, title and list view of SelectCardActivity's layout by id and casts each
 * into the matching field; no click listener is attached here. unbind clears the three fields.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class SelectCardActivity$$ViewBinder<T extends com.company.project.tabuser.view.profit.view.bankcard.view.SelectCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    // This lookup must succeed before SelectCardActivity.init sets the list's adapter.
    view = finder.findRequiredView(source, R.id.card_listview, "field 'mCardListview'");
    target.mCardListview = finder.castView(view, R.id.card_listview, "field 'mCardListview'");
  }

  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mCardListview = null;
  }
}
