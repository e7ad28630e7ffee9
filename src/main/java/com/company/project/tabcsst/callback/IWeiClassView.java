/*
 * Delivers a WeiClass page with its total count and page size, plus an end-of-load signal.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.WeiClass;

import java.util.List;

public interface IWeiClassView {

    void onLoadSuccess(List<WeiClass> list, int totalCount, int pageSize);

    void onFinish();
}
