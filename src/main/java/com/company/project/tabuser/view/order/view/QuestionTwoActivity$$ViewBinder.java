/*
 * Wires QuestionTwoActivity's view fields to the inflated layout, routes gallery taps to its click
 * handler, and later clears those fields. bind looks up each required view by resource id in the
 * source, casts it into the matching field on the target, and attaches a debounced listener to the
 * gallery. unbind nulls the same eight fields. bind must run before any of these fields is read,
 * and unbind drops the view references once the target is done with them.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

/**
 * The generic bound lets one binder serve QuestionTwoActivity and any subclass of it.
 */
public class QuestionTwoActivity$$ViewBinder<T extends QuestionTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, using the description string, when the id is absent from the
        // source, so a layout that lacks any of these ids stops binding instead of leaving a field
        // null.
        view = finder.findRequiredView(source, R.id.srv_question_two_portrait, "field 'srvPortrait'");
        target.srvPortrait = finder.castView(view, R.id.srv_question_two_portrait, "field 'srvPortrait'");
        view = finder.findRequiredView(source, R.id.tv_question_two_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_question_two_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_question_two_price, "field 'tvoPrice'");
        target.tvoPrice = finder.castView(view, R.id.tv_question_two_price, "field 'tvoPrice'");
        view = finder.findRequiredView(source, R.id.tv_question_two_question, "field 'tvQuestion'");
        target.tvQuestion = finder.castView(view, R.id.tv_question_two_question, "field 'tvQuestion'");
        view = finder.findRequiredView(source, R.id.list_question_tow, "field 'listview'");
        target.listview = finder.castView(view, R.id.list_question_tow, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_question_tow_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_question_tow_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
        // This description names both the field and the method because the one gallery view feeds
        // a field and a click binding.
        view = finder.findRequiredView(source, R.id.img_gallery, "field 'imgGallery' and method 'onViewClicked'");
        target.imgGallery = finder.castView(view, R.id.img_gallery, "field 'imgGallery'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap opens the photo viewer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears only the fields bind set; the click listener stays attached to the view itself.
     */
    @Override public void unbind(T target) {
        target.srvPortrait = null;
        target.tvName = null;
        target.tvoPrice = null;
        target.tvQuestion = null;
        target.listview = null;
        target.tvNum = null;
        target.scrollview = null;
        target.imgGallery = null;
    }
}
