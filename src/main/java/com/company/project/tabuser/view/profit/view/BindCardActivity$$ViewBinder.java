/*
 * Wires BindCardActivity to its layout: the back icon, the title, the add-card icon and the
 * pull-to-refresh card list. Only the add-card icon gets a listener, which forwards debounced
 * clicks to the target's onClick. unbind nulls all four fields.
 */
package com.company.project.tabuser.view.profit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_pic, "field 'mAbPic' and method 'onClick'");
    target.mAbPic = finder.castView(view, R.id.ab_pic, "field 'mAbPic'");
    // The listener is attached before view is reassigned to the list, so it lands on the add-card
    // icon.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_listview, "field 'mCardListview'");
    target.mCardListview = finder.castView(view, R.id.card_listview, "field 'mCardListview'");
  }

  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbPic = null;
    target.mCardListview = null;
  }
}
