/*
 * CsdyZhjItem entries and Banner entries reach the view through separate methods. The onFinish
 * signal takes no arguments.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyZhjItem;
import com.company.project.tabhome.model.Banner;

import java.util.List;

public interface ICsdyZhjListView {
    void onGetDatasSuccess(List<CsdyZhjItem> datas);

    void onFinish();

    void onGetBannerSuccess(List<Banner> datas);
}
