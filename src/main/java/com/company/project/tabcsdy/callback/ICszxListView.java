/*
 * CszxItem entries and Banner entries arrive through separate callbacks. The onFinish callback
 * takes no arguments.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CszxItem;
import com.company.project.tabhome.model.Banner;

import java.util.List;

public interface ICszxListView {
    void onGetFinancialIndexSuccess(List<CszxItem> datas);

    void onFinish();

    void onGetBannerSuccess(List<Banner> list);
}
