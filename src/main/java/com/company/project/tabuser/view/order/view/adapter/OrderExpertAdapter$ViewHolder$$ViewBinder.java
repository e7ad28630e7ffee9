/*
 * Connects the six views of an OrderExpertAdapter row holder (cover, title, introduction, content,
 * type and subscriber count) to the inflated row and releases them afterwards. bind resolves each
 * id in the source, stops with the description string if one is missing, and casts the view into
 * the holder field. unbind sets the same six fields back to null. Binding happens when the holder
 * is constructed, once per inflated row.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class OrderExpertAdapter$ViewHolder$$ViewBinder<T extends OrderExpertAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is followed by a cast to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_order_expert_cover, "field 'imgCover'");
        target.imgCover = finder.castView(view, R.id.img_order_expert_cover, "field 'imgCover'");
        view = finder.findRequiredView(source, R.id.tv_order_expert_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_order_expert_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_expert_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = finder.castView(view, R.id.tv_order_expert_introduction, "field 'tvIntroduction'");
        view = finder.findRequiredView(source, R.id.tv_order_expert_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_order_expert_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_order_expert_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_order_expert_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_order_expert_dingyue, "field 'tvDingyue'");
        target.tvDingyue = finder.castView(view, R.id.tv_order_expert_dingyue, "field 'tvDingyue'");
    }

    /**
     * Clears exactly the fields that bind assigned.
     */
    @Override public void unbind(T target) {
        target.imgCover = null;
        target.tvTitle = null;
        target.tvIntroduction = null;
        target.tvContent = null;
        target.tvType = null;
        target.tvDingyue = null;
    }
}
