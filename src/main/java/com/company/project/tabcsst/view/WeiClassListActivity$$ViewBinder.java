/*
 * Binds the list activity's views: bind looks up each required view by resource id through the
 * finder, casts it into the matching field on the target, and for the search icon, layout toggle,
 * sort label and single-banner image also attaches a click listener that forwards to
 * target.onViewClicked. unbind sets the same twelve fields back to null so the target no longer
 * holds those view references; it leaves the click listeners on the views. bind has to run before
 * any of these fields is read, which the activity does right after setContentView.
 */
package com.company.project.tabcsst.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class WeiClassListActivity$$ViewBinder<T extends WeiClassListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup reassigns it before the cast and
        // any listener attach, so every listener lands on the view found just above it.
        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted text only
        // names the binding in that failure message.
        view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
        target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
        view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
        target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
        view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
        target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
        // The debouncing listener filters rapid repeated clicks before doClick runs, so one burst
        // of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
        target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
        view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
        target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
        view = finder.findRequiredView(source, R.id.refreshScrollView, "field 'refreshScrollView'");
        target.refreshScrollView = finder.castView(view, R.id.refreshScrollView, "field 'refreshScrollView'");
        // The id listview is bound to the field refreshListView, so the id and the field name
        // differ here.
        view = finder.findRequiredView(source, R.id.listview, "field 'refreshListView'");
        target.refreshListView = finder.castView(view, R.id.listview, "field 'refreshListView'");
        view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
        target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
        view = finder.findRequiredView(source, R.id.arrange, "field 'mArrange' and method 'onViewClicked'");
        target.mArrange = finder.castView(view, R.id.arrange, "field 'mArrange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
        target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.updata, "field 'updata'");
        target.updata = finder.castView(view, R.id.updata, "field 'updata'");
        view = finder.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
        target.ivBanner = finder.castView(view, R.id.ivBanner, "field 'ivBanner'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after destroy keeps the target from holding onto its views; nothing
        // here checks that bind ran first.
        target.abBack = null;
        target.abTitle = null;
        target.abSearch = null;
        target.searchEt = null;
        target.layoutAb = null;
        target.refreshScrollView = null;
        target.refreshListView = null;
        target.rollPagerView = null;
        target.mArrange = null;
        target.mTvSort = null;
        target.updata = null;
        target.ivBanner = null;
    }
}
