/*
 * Connects FinanceActivity's view fields to the views in its layout and later lets go of them
 * again. bind looks up each required view by id in the source, casts it to the field's type and
 * stores it on the target. For tvSort and regihtImg it also installs a click listener that
 * forwards to target.onViewClicked, which then branches on the view id. unbind clears every field
 * that bind set, so the fields are only valid between the two calls.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

public class FinanceActivity$$ViewBinder<T extends FinanceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per target, before any bound field is read. A required view that is missing from
     * the source makes the lookup fail, and the quoted text names the field in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each listener must be attached right after
        // its own lookup and before the next reassignment.
        View view;
        view = finder.findRequiredView(source, R.id.srv_expert_finance_portrait, "field 'srvPortrait'");
        target.srvPortrait = finder.castView(view, R.id.srv_expert_finance_portrait, "field 'srvPortrait'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_expert_finance_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_fans, "field 'tveFans'");
        target.tveFans = finder.castView(view, R.id.tv_expert_finance_fans, "field 'tveFans'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_expert_finance_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_specialty, "field 'tvSpecialty'");
        target.tvSpecialty = finder.castView(view, R.id.tv_expert_finance_specialty, "field 'tvSpecialty'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_answer, "field 'tvAnswer'");
        target.tvAnswer = finder.castView(view, R.id.tv_expert_finance_answer, "field 'tvAnswer'");
        view = finder.findRequiredView(source, R.id.tv_expert_finance_heard, "field 'tvHeard'");
        target.tvHeard = finder.castView(view, R.id.tv_expert_finance_heard, "field 'tvHeard'");
        // The description mentions the method as well because this view both fills a field and
        // receives a click handler.
        view = finder.findRequiredView(source, R.id.tv_expert_finance_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = finder.castView(view, R.id.tv_expert_finance_sort, "field 'tvSort'");
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap opens only one sort popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.RefreshScrollview, "field 'RefreshScrollview'");
        target.RefreshScrollview = finder.castView(view, R.id.RefreshScrollview, "field 'RefreshScrollview'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        // The share icon in the action bar is found in the same source as the content views, so
        // the bound layout must include it.
        view = finder.findRequiredView(source, R.id.ab_right_img, "field 'regihtImg' and method 'onViewClicked'");
        target.regihtImg = finder.castView(view, R.id.ab_right_img, "field 'regihtImg'");
        // This uses the same onViewClicked as the sort label, and the activity tells the two apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same twelve fields that bind assigned. Any field added to bind must also be
     * cleared here, or the activity keeps holding the view.
     */
    @Override
    public void unbind(T target) {
        target.srvPortrait = null;
        target.tvName = null;
        target.tveFans = null;
        target.tvPosition = null;
        target.tvSpecialty = null;
        target.tvAnswer = null;
        target.tvHeard = null;
        target.tvSort = null;
        target.listview = null;
        target.RefreshScrollview = null;
        target.llRoot = null;
        target.regihtImg = null;
    }
}
