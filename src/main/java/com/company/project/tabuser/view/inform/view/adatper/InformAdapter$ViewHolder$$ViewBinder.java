/*
 * Binds the two text views of an inform list item holder. bind looks up each required view by
 * resource id in the source and casts it into the holder field. unbind clears both fields so the
 * holder no longer holds the views.
 */
package com.company.project.tabuser.view.inform.view.adatper;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class InformAdapter$ViewHolder$$ViewBinder<T extends InformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_inform_content, "field 'tvIContent'");
    target.tvIContent = finder.castView(view, R.id.tv_inform_content, "field 'tvIContent'");
    view = finder.findRequiredView(source, R.id.tv_inform_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_inform_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvIContent = null;
    target.tvTime = null;
  }
}
