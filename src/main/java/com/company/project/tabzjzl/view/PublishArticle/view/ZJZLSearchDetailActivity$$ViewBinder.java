/*
 * Connects the search activity's fields to its layout views and clears them again. bind looks up
 * each required view by id, casts it to the field's type and stores it on the activity. The cancel
 * view also gets a click listener that calls the activity's onViewClicked. unbind sets every bound
 * field to null so the activity stops holding views; fields must not be used after that.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZJZLSearchDetailActivity$$ViewBinder<T extends ZJZLSearchDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id, so a renamed id shows up when binding rather than later as a null field.
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mRefreshlistview'");
        target.mRefreshlistview = finder.castView(view, R.id.refresh_listview, "field 'mRefreshlistview'");
        view = finder.findRequiredView(source, R.id.type, "field 'mType'");
        target.mType = finder.castView(view, R.id.type, "field 'mType'");
    }

    @Override
    public void unbind(T target) {
        // Releases each view reference stored by bind.
        target.etSearch = null;
        target.llSearch = null;
        target.tvCancel = null;
        target.mRefreshlistview = null;
        target.mType = null;
    }
}
