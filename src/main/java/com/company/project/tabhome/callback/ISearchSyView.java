/*
 * Callback that receives the whole combined search bean with its three result lists.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabhome.bean.SearchAppIndexBean;

public interface ISearchSyView {
    void onGetDatasSuccess(SearchAppIndexBean bean);
}
