/*
 * Finds the nine child views of a quick-question row by resource id, casts each to its holder
 * field's type and stores it, and nulls the same fields on unbind. Any id missing from the layout,
 * or bound to a view of another type, makes bind fail with a message naming the field, so the
 * layout and the holder's declarations must change together.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CsdyKstwItemAdapter$ViewHolder$$ViewBinder<T extends CsdyKstwItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair is a findRequiredView followed by castView; the descriptive string only feeds the
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_wt, "field 'tvWt'");
    target.tvWt = finder.castView(view, R.id.tv_wt, "field 'tvWt'");
    view = finder.findRequiredView(source, R.id.tv_hddes, "field 'tvHddes'");
    target.tvHddes = finder.castView(view, R.id.tv_hddes, "field 'tvHddes'");
    view = finder.findRequiredView(source, R.id.rl_hd, "field 'rlHd'");
    target.rlHd = finder.castView(view, R.id.rl_hd, "field 'rlHd'");
    view = finder.findRequiredView(source, R.id.tv_name_hd, "field 'tvNameHd'");
    target.tvNameHd = finder.castView(view, R.id.tv_name_hd, "field 'tvNameHd'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_time_hd, "field 'tvTimeHd'");
    target.tvTimeHd = finder.castView(view, R.id.tv_time_hd, "field 'tvTimeHd'");
  }

  /**
   * After unbind the holder's fields are null, so it must not be filled with data until bind runs
   * on a view again.
   */
  @Override public void unbind(T target) {
    target.circleimageview = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWt = null;
    target.tvHddes = null;
    target.rlHd = null;
    target.tvNameHd = null;
    target.tvDes = null;
    target.tvTimeHd = null;
  }
}
