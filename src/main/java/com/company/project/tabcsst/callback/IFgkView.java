/*
 * Declares success callbacks that carry a LawLibaryInfo, a ShareBean, an order code string, or a
 * list of FirstLawLibrary items.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsst.model.laws.FirstLawLibrary;
import com.company.project.tabcsst.model.laws.LawLibaryInfo;

import java.util.List;

public interface IFgkView {

    void onLoadDataSuccess(LawLibaryInfo bean);

    void onShareAddressSuccess(ShareBean bean);

    void onLoadOrderCodeSuccess(String orderCode);

    void onLoadLawList(List<FirstLawLibrary> list);
}
