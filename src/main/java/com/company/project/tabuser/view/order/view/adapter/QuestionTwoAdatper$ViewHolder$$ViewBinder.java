/*
 * Fills the view fields of a QuestionTwoAdatper.ViewHolder from a row layout, and clears them
 * again. It is the ButterKnife binder that ViewHolder's ButterKnife.bind call depends on. bind
 * looks up each id under source through the finder and casts the view it finds to the field's
 * declared type; unbind sets the same fields back to null. The field list in both methods must
 * match the @Bind annotations on ViewHolder. The binder must stay in the same package, because
 * those fields are package-private.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.view.MusicBar;

public class QuestionTwoAdatper$ViewHolder$$ViewBinder<T extends QuestionTwoAdatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is missing from source,
        // and the quoted field name goes into that error. A layout lacking any one of these ids
        // therefore stops binding at that id.
        view = (View) finder.findRequiredView(source, R.id.srv_portrait, "field 'srvPortrait'");
        target.srvPortrait = (ImageView) finder.castView(view, R.id.srv_portrait, "field 'srvPortrait'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = (View) finder.findRequiredView(source, R.id.bt_best, "field 'btBest'");
        target.btBest = (TextView) finder.castView(view, R.id.bt_best, "field 'btBest'");
        view = (View) finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
        target.tvAnswer = (TextView) finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_hear, "field 'tvHear'");
        target.tvHear = (TextView) finder.castView(view, R.id.tv_hear, "field 'tvHear'");
        view = (View) finder.findRequiredView(source, R.id.img_support, "field 'imgSupport'");
        target.imgSupport = (ImageView) finder.castView(view, R.id.img_support, "field 'imgSupport'");
        view = (View) finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport'");
        target.tvSupport = (TextView) finder.castView(view, R.id.tv_support, "field 'tvSupport'");
        view = (View) finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
        target.musicBar = (MusicBar) finder.castView(view, R.id.musicBar, "field 'musicBar'");
        view = (View) finder.findRequiredView(source, R.id.ll_support, "field 'llSupport'");
        target.llSupport = (LinearLayout) finder.castView(view, R.id.ll_support, "field 'llSupport'");
    }

    @Override
    public void unbind(T target) {
        // Drops the references to all eleven bound views, so the holder no longer keeps the row's
        // views reachable once unbound.
        target.srvPortrait = null;
        target.tvName = null;
        target.tvPosition = null;
        target.btBest = null;
        target.tvAnswer = null;
        target.tvTime = null;
        target.tvHear = null;
        target.imgSupport = null;
        target.tvSupport = null;
        target.musicBar = null;
        target.llSupport = null;
    }
}
