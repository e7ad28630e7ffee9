/*
 * Binds the tv_sort CheckedTextView of a CustomPrimarySortAdapter.ViewHolder from its row view,
 * and clears it on unbind.
 */
package com.company.project.common.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class CustomPrimarySortAdapter$ViewHolder$$ViewBinder<T extends CustomPrimarySortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If the id is absent, the quoted description names the field in the error that is raised.
        view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
        target.tvSort = (CheckedTextView) finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    }

    @Override
    public void unbind(T target) {
        target.tvSort = null;
    }
}
