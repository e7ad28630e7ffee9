/*
 * Search home callbacks deliver question types as CsdyTwItem and two separate CsdyMorePersonItem
 * lists in one call. A follow result comes tagged with its list position and a status int.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyTwItem;

import java.util.List;

/**
 * 搜索首页
 */

public interface ICsdySearchView {

    void onGetTypeDatasSuccess(List<CsdyTwItem> data);

    void onLoadDataSuccess(List<CsdyMorePersonItem> items, List<CsdyMorePersonItem> items2);

    void onAttentionSuccess(int position,int status);
}
