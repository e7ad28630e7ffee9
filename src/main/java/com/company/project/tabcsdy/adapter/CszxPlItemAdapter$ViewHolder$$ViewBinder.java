/*
 * Fills the seven view fields of CszxPlItemAdapter.ViewHolder from a comment row view and clears
 * them in unbind, so that the holder stops referring to the row's views.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CszxPlItemAdapter$ViewHolder$$ViewBinder<T extends CszxPlItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is by resource id, and each cast is to the field's declared type, such as
   * CircleImageView for the avatar and LinearLayout for the reply block. A view absent from the
   * layout or of the wrong type makes binding fail at once, naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time_pl, "field 'tvTimePl'");
    target.tvTimePl = finder.castView(view, R.id.tv_time_pl, "field 'tvTimePl'");
    view = finder.findRequiredView(source, R.id.ll_hf, "field 'llHf'");
    target.llHf = finder.castView(view, R.id.ll_hf, "field 'llHf'");
    view = finder.findRequiredView(source, R.id.tv_content_hf, "field 'tvContentHf'");
    target.tvContentHf = finder.castView(view, R.id.tv_content_hf, "field 'tvContentHf'");
    view = finder.findRequiredView(source, R.id.tv_time_hf, "field 'tvTimeHf'");
    target.tvTimeHf = finder.castView(view, R.id.tv_time_hf, "field 'tvTimeHf'");
  }

  /**
   * Nulls exactly the set of fields that bind fills.
   */
  @Override public void unbind(T target) {
    target.circleimageview = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTimePl = null;
    target.llHf = null;
    target.tvContentHf = null;
    target.tvTimeHf = null;
  }
}
