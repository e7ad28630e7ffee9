/*
 * Connects each view field of the article editing screen to its layout view and wires click
 * handlers. bind finds each required view by id in the source through the finder and casts it into
 * the matching field of the target. Seven views also get a debouncing listener that forwards the
 * click to the target: the back button goes to onClick, and the other six go to onViewClicked with
 * the clicked view. unbind sets the same sixteen fields back to null, so the target's views can't
 * be used through them after it runs.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;

public class EditActicleActivity$$ViewBinder<T extends com.company.project.tabzjzl.view.PublishArticle.view.EditActicleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the description text
    // names the field and method for that error. So every id listed here must exist in the layout
    // the target sets.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onClick'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled, so a quick double tap on back reaches finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The back handler takes no argument, so the clicked view p0 is dropped here.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ab_title, "field 'mAbTitle'");
    target.mAbTitle = finder.castView(view, R.id.ab_title, "field 'mAbTitle'");
    view = finder.findRequiredView(source, R.id.ab_right, "field 'mAbRight' and method 'onViewClicked'");
    target.mAbRight = finder.castView(view, R.id.ab_right, "field 'mAbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // ab_right, record_content, record_dismiss, record, articles_cover and addimage all call
        // the same onViewClicked, which switches on the view id. Passing the view is what lets the
        // target tell these buttons apart.
        target.onViewClicked(p0);
      }
    });
    // articles is only bound as a field and gets no listener, unlike the clickable views around
    // it.
    view = finder.findRequiredView(source, R.id.articles, "field 'articles'");
    target.articles = finder.castView(view, R.id.articles, "field 'articles'");
    view = finder.findRequiredView(source, R.id.record_content, "field 'recordContent' and method 'onViewClicked'");
    target.recordContent = finder.castView(view, R.id.record_content, "field 'recordContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_dismiss, "field 'recordDismiss' and method 'onViewClicked'");
    target.recordDismiss = finder.castView(view, R.id.record_dismiss, "field 'recordDismiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = finder.castView(view, R.id.record, "field 'record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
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
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_articles_content, "field 'etArticlesContent'");
    target.etArticlesContent = finder.castView(view, R.id.et_articles_content, "field 'etArticlesContent'");
    view = finder.findRequiredView(source, R.id.addimage, "field 'addimage' and method 'onViewClicked'");
    target.addimage = finder.castView(view, R.id.addimage, "field 'addimage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.voiceIv, "field 'voiceIv'");
    target.voiceIv = finder.castView(view, R.id.voiceIv, "field 'voiceIv'");
    view = finder.findRequiredView(source, R.id.fragment_record, "field 'fragmentRecord'");
    target.fragmentRecord = finder.castView(view, R.id.fragment_record, "field 'fragmentRecord'");
  }

  /**
   * unbind clears exactly the fields that bind filled. Any field added to bind must also be
   * cleared here.
   */
  @Override
  public void unbind(T target) {
    target.mAbBack = null;
    target.mAbTitle = null;
    target.mAbRight = null;
    target.articles = null;
    target.recordContent = null;
    target.recordDismiss = null;
    target.record = null;
    target.articlesLead = null;
    target.articlesName = null;
    target.articlesContent = null;
    target.articlesCover = null;
    target.etArticlesContent = null;
    target.addimage = null;
    target.menu = null;
    target.voiceIv = null;
    target.fragmentRecord = null;
  }
}
