/*
 * Connects the views of SubScribArticleDetailActivity's layout to its fields and routes their
 * clicks, in the form ButterKnife.bind uses. bind looks up each id in source, casts the view to
 * the type of its field and stores it on the target. Seven of the views also get a debouncing
 * listener that forwards to the activity's single onClick, which tells the clicks apart by view
 * id. unbind clears the same twenty fields, so bind must run before any of them is read, and after
 * unbind every one of them is null.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.ZjzlMusicBar;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * Writes the activity's fields directly, which works only while they stay non-private and in this
 * package; T lets the binder serve a subclass of the activity as well.
 */
public class SubScribArticleDetailActivity$$ViewBinder<T extends SubScribArticleDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted text names
        // the field and method in that error. A missing id therefore fails at bind time rather
        // than leaving a null field.
        view = finder.findRequiredView(source, R.id.llRoot, "field 'mLlRoot'");
        // castView casts to the field's declared type, which is inferred from the assignment. A
        // widget of another type in the layout makes it throw with the same description.
        target.mLlRoot = finder.castView(view, R.id.llRoot, "field 'mLlRoot'");
        // The one view variable is reused: the field is assigned and the listener is attached to
        // this same view before the next lookup replaces it.
        view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
        target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
        // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on a later
        // main-thread pass, so a quick double tap runs onClick once. The gate is shared by all
        // such listeners, so a tap on another bound view in that moment is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view; its id picks the branch in the activity's onClick.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.thumb_up, "field 'mThumbUp' and method 'onClick'");
        target.mThumbUp = finder.castView(view, R.id.thumb_up, "field 'mThumbUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.prise_num, "field 'mPriseNum'");
        target.mPriseNum = finder.castView(view, R.id.prise_num, "field 'mPriseNum'");
        view = finder.findRequiredView(source, R.id.comment, "field 'mComment' and method 'onClick'");
        target.mComment = finder.castView(view, R.id.comment, "field 'mComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
        target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.report, "field 'mReport' and method 'onClick'");
        target.mReport = finder.castView(view, R.id.report, "field 'mReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.article_picture, "field 'mArticlePicture'");
        target.mArticlePicture = finder.castView(view, R.id.article_picture, "field 'mArticlePicture'");
        view = finder.findRequiredView(source, R.id.article_title, "field 'mArticleTitle'");
        target.mArticleTitle = finder.castView(view, R.id.article_title, "field 'mArticleTitle'");
        view = finder.findRequiredView(source, R.id.roundImageView, "field 'mRoundImageView'");
        target.mRoundImageView = finder.castView(view, R.id.roundImageView, "field 'mRoundImageView'");
        view = finder.findRequiredView(source, R.id.article_author, "field 'mArticleAuthor'");
        target.mArticleAuthor = finder.castView(view, R.id.article_author, "field 'mArticleAuthor'");
        view = finder.findRequiredView(source, R.id.article_time, "field 'mArticleTime'");
        target.mArticleTime = finder.castView(view, R.id.article_time, "field 'mArticleTime'");
        // mArticlePlay is cast to ZjzlMusicBar, and a click on it starts playback through the
        // activity.
        view = finder.findRequiredView(source, R.id.article_play, "field 'mArticlePlay' and method 'onClick'");
        target.mArticlePlay = finder.castView(view, R.id.article_play, "field 'mArticlePlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.play_info, "field 'mPlayInfo'");
        target.mPlayInfo = finder.castView(view, R.id.play_info, "field 'mPlayInfo'");
        view = finder.findRequiredView(source, R.id.article_play_time, "field 'mArticlePlayTime'");
        target.mArticlePlayTime = finder.castView(view, R.id.article_play_time, "field 'mArticlePlayTime'");
        view = finder.findRequiredView(source, R.id.article_play_colunm, "field 'mArticlePlayColunm'");
        target.mArticlePlayColunm = finder.castView(view, R.id.article_play_colunm, "field 'mArticlePlayColunm'");
        view = finder.findRequiredView(source, R.id.article_detail, "field 'mArticleDetail'");
        target.mArticleDetail = finder.castView(view, R.id.article_detail, "field 'mArticleDetail'");
        view = finder.findRequiredView(source, R.id.article_comment, "field 'mArticleComment' and method 'onClick'");
        target.mArticleComment = finder.castView(view, R.id.article_comment, "field 'mArticleComment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.article_listview, "field 'mArticleListview'");
        target.mArticleListview = finder.castView(view, R.id.article_listview, "field 'mArticleListview'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
        target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    }

    @Override
    public void unbind(T target) {
        target.mLlRoot = null;
        target.mAbBack = null;
        target.mThumbUp = null;
        target.mPriseNum = null;
        target.mComment = null;
        target.mShare = null;
        target.mReport = null;
        target.mArticlePicture = null;
        target.mArticleTitle = null;
        target.mRoundImageView = null;
        target.mArticleAuthor = null;
        target.mArticleTime = null;
        target.mArticlePlay = null;
        target.mPlayInfo = null;
        target.mArticlePlayTime = null;
        target.mArticlePlayColunm = null;
        target.mArticleDetail = null;
        target.mArticleComment = null;
        target.mArticleListview = null;
        target.mScrollView = null;
    }
}
