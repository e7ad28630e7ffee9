/*
 * Connects PublishActicleActivity's view fields to the views of its layout and routes their clicks
 * back into the activity. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. For the seven clickable views it also attaches a debouncing listener. The
 * back button calls the no-argument onClick, while the other six pass the clicked view to
 * onViewClicked, which tells them apart by id. unbind clears the same sixteen fields, so it is
 * meant to follow bind once the views are no longer used.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.publishacticle.ActicleContentView;

public class PublishActicleActivity$$ViewBinder<T extends PublishActicleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids makes bind throw. The
   * quoted string names the field, and the method where there is one, for that error message.
   * castView then checks the view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps on back do not run onClick over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_right, "field 'mAbRight' and method 'onViewClicked'");
    target.mAbRight = finder.castView(view, R.id.ab_right, "field 'mAbRight'");
    // The publish button shares onViewClicked with the recording and image buttons, so p0 is
    // passed through and that method switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.articles, "field 'articles'");
    target.articles = finder.castView(view, R.id.articles, "field 'articles'");
    view = finder.findRequiredView(source, R.id.record_content, "field 'recordContent' and method 'onViewClicked'");
    target.recordContent = finder.castView(view, R.id.record_content, "field 'recordContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_dismiss, "field 'recordDismiss' and method 'onViewClicked'");
    target.recordDismiss = finder.castView(view, R.id.record_dismiss, "field 'recordDismiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voiceIv, "field 'voiceIv'");
    target.voiceIv = finder.castView(view, R.id.voiceIv, "field 'voiceIv'");
    // Tapping the record button opens or closes the recording popup through onViewClicked.
    // voiceIv, bound just above, has no listener and only shows the playback animation.
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.articles_lead, "field 'articlesLead'");
    target.articlesLead = finder.castView(view, R.id.articles_lead, "field 'articlesLead'");
    view = finder.findRequiredView(source, R.id.articles_name, "field 'articlesName'");
    target.articlesName = finder.castView(view, R.id.articles_name, "field 'articlesName'");
    view = finder.findRequiredView(source, R.id.articles_content, "field 'articlesContent'");
    target.articlesContent = finder.castView(view, R.id.articles_content, "field 'articlesContent'");
    view = finder.findRequiredView(source, R.id.articles_cover, "field 'articlesCover' and method 'onViewClicked'");
    target.articlesCover = finder.castView(view, R.id.articles_cover, "field 'articlesCover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_articles_content, "field 'etArticlesContent'");
    target.etArticlesContent = finder.castView(view, R.id.et_articles_content, "field 'etArticlesContent'");
    view = finder.findRequiredView(source, R.id.fragment_record, "field 'fragmentRecord'");
    target.fragmentRecord = finder.castView(view, R.id.fragment_record, "field 'fragmentRecord'");
    view = finder.findRequiredView(source, R.id.addimage, "field 'addimage' and method 'onViewClicked'");
    target.addimage = finder.castView(view, R.id.addimage, "field 'addimage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity holds no view references
   * after unbinding. The click listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbRight = null;
    target.articles = null;
    target.recordContent = null;
    target.recordDismiss = null;
    target.voiceIv = null;
    target.record = null;
    target.articlesLead = null;
    target.articlesName = null;
    target.articlesContent = null;
    target.articlesCover = null;
    target.etArticlesContent = null;
    target.fragmentRecord = null;
    target.addimage = null;
    target.menu = null;
  }
}
