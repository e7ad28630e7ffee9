/*
 * Callbacks a presenter uses to report a finished publish or loaded article details.
 */
package com.company.project.tabzjzl.view.PublishArticle.callback;

import com.company.project.tabzjzl.view.PublishArticle.model.PublishActicleBean;

public interface IPublishActicleView {
    void onPublishSucceed();

    void onLoadSucceed(PublishActicleBean publishActicleBean);
}
