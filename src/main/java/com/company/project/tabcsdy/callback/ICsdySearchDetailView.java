/*
 * One callback hands the view two lists in the same call: questions as CsdyMoreQuestionItem and
 * people as CsdyMorePersonItem.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;

import java.util.List;

/**
 * 搜索结果更多
 */

public interface ICsdySearchDetailView {
    void onLoadDataSuccess(List<CsdyMoreQuestionItem> questionItems, List<CsdyMorePersonItem> personItems);
}
