/*
 * Finds the four views EverydaySeeFragment uses in the given source, casts them into the
 * fragment's fields, and sends clicks on the arrange icon and the sort text to the fragment's
 * onClick. unbind sets the same four fields back to null.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class EverydaySeeFragment$$ViewBinder<T extends com.company.project.tabzjzl.view.ColumnDetails.view.fragment.EverydaySeeFragment> 
implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.arrange, "field 'mArrange' and method 'onClick'");
        target.mArrange = finder.castView(view, R.id.arrange, "field 'mArrange'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap produces one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onClick'");
        target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);

            }
        });
        // The update label and the list are bound as fields only, with no click handling.
        view = finder.findRequiredView(source, R.id.updata, "field 'mUpdata'");
        target.mUpdata = finder.castView(view, R.id.updata, "field 'mUpdata'");
        view = finder.findRequiredView(source, R.id.refresh_listView, "field 'mRefreshListView'");
        target.mRefreshListView = finder.castView(view, R.id.refresh_listView, "field 'mRefreshListView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the fragment holds no views after unbinding; they stay null
        // until the next bind.
        target.mArrange = null;
        target.mTvSort = null;
        target.mUpdata = null;
        target.mRefreshListView = null;
    }
}
