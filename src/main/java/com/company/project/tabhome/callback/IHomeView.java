/*
 * Callback set for the home screen: one success method per loaded section, plus bonus, attention,
 * module and order results and a data-free finish signal.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabhome.bean.GetAppPageIndex1Bean;
import com.company.project.tabhome.bean.QueryAppIndexBonusBean;
import com.company.project.tabhome.model.Cshinfo;
import com.company.project.tabhome.model.CsstItem;
import com.company.project.tabhome.model.LiveModel;
import com.company.project.tabzjzl.model.ButtomTabledata;

import java.util.List;

public interface IHomeView {
    /**
     * Receives the whole bean rather than just its list, unlike the other section callbacks.
     */
    void onGetAppPageIndex1Success(GetAppPageIndex1Bean bean);
    /**
     * Takes the LiveModel together with an int flag.
     */
    void onGetAppPageIndex2Success(LiveModel model, int flag);
    void onGetAppPageIndex3Success(List<ButtomTabledata> list);
    void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> list);
    void onGetAppPageIndex5Success(List<Cshinfo> list);
    void onFinish();
    void onReceiveAppBonusSuccess();
    void onAttentionSuccess(int flag);

    /**
     * Receives only the nested bonus payload; the failure case has its own callback below, which
     * takes no arguments.
     */
    void onQueryAppIndexBonusSuccess(QueryAppIndexBonusBean.ReturnMapBean bean);

    void onQueryAppIndexBonusFailed();

    /**
     * Uses the fully qualified name, as the bean's list field does.
     */
    void onQueryModulesSuccess(List<com.company.project.tabhome.model.Module> list);

    void onQueryCsstItemsSuccess(List<CsstItem> list);
    void onOrderAppLiveSuccess();
}
