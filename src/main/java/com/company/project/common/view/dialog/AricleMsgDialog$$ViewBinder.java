/*
 * Binds tvContent and the dismiss view of AricleMsgDialog, and routes clicks on the dismiss view
 * to onViewClicked.
 */
package com.company.project.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class AricleMsgDialog$$ViewBinder<T extends AricleMsgDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'onViewClicked'");
        target.dismiss = (TextView) finder.castView(view, R.id.dismiss, "field 'dismiss'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays on the view.
        target.tvContent = null;
        target.dismiss = null;
    }
}
