/*
 * Delivers a CsdyMorePersonItem list together with an int pageCount. A separate onFinish takes no
 * arguments.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyMorePersonItem;

import java.util.List;

/**
 * 更多智者
 */

public interface IMorePersonView {

    void onFinish();

    void onLoadDataSuccess(List<CsdyMorePersonItem> data, int pageCount);

}
