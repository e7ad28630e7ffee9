/*
 * Binds the views of one CsdyNewListAdapter row to the fields of its ViewHolder and releases them
 * again. bind looks up each view by id in the inflated row and stores it in the matching holder
 * field. unbind clears the same fields so the holder no longer references the row's views.
 * ButterKnife.bind in the holder's constructor is what runs bind.
 */
package com.company.project.tabcsdy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class CsdyNewListAdapter$ViewHolder$$ViewBinder<T extends CsdyNewListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call makes ButterKnife fail with the quoted field name in its
        // message if the id is absent, and castView narrows the found view to the field's declared
        // type.
        View view;
        view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
        target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
        target.tvTj = finder.castView(view, R.id.tv_tj, "field 'tvTj'");
        view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
        target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
        view = finder.findRequiredView(source, R.id.ll_gz, "field 'llGz'");
        // llGz is declared as a plain View, so the found view is stored without a cast.
        target.llGz = view;
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
        view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
        target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
        view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
        target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        target.circleimageview = null;
        target.tvName = null;
        target.tvTj = null;
        target.llName = null;
        target.llGz = null;
        target.tvDes = null;
        target.tvNumGz = null;
        target.tvNumHd = null;
        target.tvPrice = null;
    }
}
