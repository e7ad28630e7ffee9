/*
 * Binds the views of CsdyFragment's layout to its fields and routes clicks on the two tab
 * containers and the search icon to CsdyFragment.onClick. bind must run after the fragment's view
 * is inflated. unbind clears every field that bind set.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class CsdyFragment$$ViewBinder<T extends CsdyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is missing from source.
        // castView checks the found view against the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
        target.llTab1 = finder.castView(view, R.id.ll_tab1, "field 'llTab1'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap triggers one tab switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
        target.llTab2 = finder.castView(view, R.id.ll_tab2, "field 'llTab2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
        target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
        view = finder.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        // The underline fields are plain View, so the found view is assigned without a cast.
        target.vLine1 = view;
        view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2'");
        target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
        view = finder.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
        target.vLine2 = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding views after its view is destroyed.
        // CsdyFragment reaches this through ButterKnife.unbind in onDestroyView.
        target.llTab1 = null;
        target.llTab2 = null;
        target.ivSearch = null;
        target.tvTab1 = null;
        target.vLine1 = null;
        target.tvTab2 = null;
        target.vLine2 = null;
    }
}
