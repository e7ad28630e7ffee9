/*
 * Callbacks for the subscription home screen. CsdyWtItem and CsdyTwItem lists arrive through
 * separate methods, follow success reports only the item position, and onFinish carries no data.
 */
package com.company.project.tabcsdy.callback;

import com.company.project.tabcsdy.model.CsdyTwItem;
import com.company.project.tabcsdy.model.CsdyWtItem;

import java.util.List;

/**
 * 首页实时定阅
 */

public interface ICsdyShyDyView {

    void onFinish();

    void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> datas);

    void onAttentionSuccess(int position);

    void onGetTypeDatasSuccess(List<CsdyTwItem> datas);
}
