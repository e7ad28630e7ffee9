/*
 * Connects the recording popup's fields to the views of its inflated layout. bind looks up eight
 * views by id and casts each one to its field's type. Four of them (close, play, re-record and
 * commit) get debounced click listeners that all call the popup's onViewClicked, which decides
 * what to do from the view id. unbind sets all eight fields to null.
 */
package com.company.project.tabzjzl.view.PublishArticle.view.popupwind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class LuyinPopWindow$$ViewBinder<T extends LuyinPopWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // source is the view the popup inflated and passed to ButterKnife.bind, so ids are looked
        // up inside that layout.
        view = finder.findRequiredView(source, R.id.img_dissmis, "field 'imgDissmis' and method 'onViewClicked'");
        target.imgDissmis = finder.castView(view, R.id.img_dissmis, "field 'imgDissmis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The record image gets no click listener here. Its press and release are handled by the
        // popup's own touch listener.
        view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
        target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'");
        // The play view shares onViewClicked with the other clickable views, which switches on the
        // view id.
        view = finder.findRequiredView(source, R.id.iv_playing, "field 'ivPlaying' and method 'onViewClicked'");
        target.ivPlaying = finder.castView(view, R.id.iv_playing, "field 'ivPlaying'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_record, "field 'llRecord'");
        target.llRecord = finder.castView(view, R.id.ll_record, "field 'llRecord'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // Re-record is routed to the same handler, which resets the recording.
        view = finder.findRequiredView(source, R.id.tv_rerecord, "field 'tvRerecord' and method 'onViewClicked'");
        target.tvRerecord = finder.castView(view, R.id.tv_rerecord, "field 'tvRerecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Commit reports the recording through the same handler and then closes the popup.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_record, "field 'rlRecord'");
        target.rlRecord = finder.castView(view, R.id.rl_record, "field 'rlRecord'");
    }

    /**
     * After unbind the popup's view fields are null, so UI updates must not run after this.
     */
    @Override
    public void unbind(T target) {
        target.imgDissmis = null;
        target.ivRecord = null;
        target.ivPlaying = null;
        target.llRecord = null;
        target.tvTime = null;
        target.tvRerecord = null;
        target.tvCommit = null;
        target.rlRecord = null;
    }
}
