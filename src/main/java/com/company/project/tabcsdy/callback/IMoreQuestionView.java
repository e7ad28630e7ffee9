/*
 * Same shape as IMorePersonView, but delivers a CsdyMoreQuestionItem list with an int pageCount,
 * plus a no-argument onFinish.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;

import java.util.List;

/**
 * 更多问题view
 */

public interface IMoreQuestionView {
    void onFinish();

    void onLoadDataSuccess(List<CsdyMoreQuestionItem> data, int pageCount);

}
