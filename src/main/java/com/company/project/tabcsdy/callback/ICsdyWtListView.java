/*
 * Topic list callbacks deliver a CsdyWtItem list and a follow success reported by position only. A
 * separate onFinish carries no data.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyWtItem;

import java.util.List;

/**
 * 第三栏 话题
 */

public interface ICsdyWtListView {
    void onFinish();

    void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> datas);

    void onAttentionSuccess(int position);
}
