/*
 * Init success receives only the inner ReturnMapBean of QuickQuestionInitBean. Add success gets
 * the whole AddQuickQuestionBean, including its type and msg.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.bean.AddQuickQuestionBean;
import com.company.project.tabcsdy.bean.QuickQuestionInitBean;

/**
 * @desc ：提问快速
 */

public interface ITiwksView {
    void onInitSuccess(QuickQuestionInitBean.ReturnMapBean bean);

    void onGetAddSuccess(AddQuickQuestionBean bean);
}
