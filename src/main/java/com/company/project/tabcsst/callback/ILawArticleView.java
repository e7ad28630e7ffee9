/*
 * Delivers a list of LawsArticleBean items with a total count, and a separate end-of-load signal.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.laws.LawsArticleBean;

import java.util.List;

public interface ILawArticleView {

    void onLoadDataSuccess(List<LawsArticleBean> list, int totalCount);

    void onFinish();
}
