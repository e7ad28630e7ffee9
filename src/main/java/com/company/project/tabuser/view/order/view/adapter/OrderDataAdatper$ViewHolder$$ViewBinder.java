/*
 * Fills the eight views of an OrderDataAdatper row holder (a cover, title, time and container for
 * each of two cells) from the row's inflated layout, and clears them again. bind finds each
 * required view by id in the source and casts it into the holder field; a missing id stops binding
 * with its description string. unbind nulls the same eight fields. The holder's constructor calls
 * ButterKnife.bind, so binding happens once per inflated row.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.company.project.R;

public class OrderDataAdatper$ViewHolder$$ViewBinder<T extends OrderDataAdatper.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run through cell 1 and then cell 2; each pair resolves the view and casts it to the
     * field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_order_data_cover1, "field 'imgCover1'");
        target.imgCover1 = finder.castView(view, R.id.img_order_data_cover1, "field 'imgCover1'");
        view = finder.findRequiredView(source, R.id.tv_order_data_title1, "field 'tvTitle1'");
        target.tvTitle1 = finder.castView(view, R.id.tv_order_data_title1, "field 'tvTitle1'");
        view = finder.findRequiredView(source, R.id.tv_order_data_time1, "field 'tvTime1'");
        target.tvTime1 = finder.castView(view, R.id.tv_order_data_time1, "field 'tvTime1'");
        view = finder.findRequiredView(source, R.id.ll_order_data_item1, "field 'llItem1'");
        target.llItem1 = finder.castView(view, R.id.ll_order_data_item1, "field 'llItem1'");
        view = finder.findRequiredView(source, R.id.img_order_data_cover2, "field 'imgCover2'");
        target.imgCover2 = finder.castView(view, R.id.img_order_data_cover2, "field 'imgCover2'");
        view = finder.findRequiredView(source, R.id.tv_order_data_titl2, "field 'tvTitl2'");
        target.tvTitl2 = finder.castView(view, R.id.tv_order_data_titl2, "field 'tvTitl2'");
        view = finder.findRequiredView(source, R.id.tv_order_data_time2, "field 'tvTime2'");
        target.tvTime2 = finder.castView(view, R.id.tv_order_data_time2, "field 'tvTime2'");
        view = finder.findRequiredView(source, R.id.ll_order_data_item2, "field 'llItem2'");
        target.llItem2 = finder.castView(view, R.id.ll_order_data_item2, "field 'llItem2'");
    }

    /**
     * Nulls only the fields that bind set.
     */
    @Override public void unbind(T target) {
        target.imgCover1 = null;
        target.tvTitle1 = null;
        target.tvTime1 = null;
        target.llItem1 = null;
        target.imgCover2 = null;
        target.tvTitl2 = null;
        target.tvTime2 = null;
        target.llItem2 = null;
    }
}
