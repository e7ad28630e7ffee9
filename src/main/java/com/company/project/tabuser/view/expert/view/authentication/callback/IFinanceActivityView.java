/*
 * Callbacks through which FinanceActivityPresenter hands a view the loaded list page, the
 * professor info and a share address, and reports praise changes by list position.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceActivityBean;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;

public interface IFinanceActivityView {
    void onFinish();

    void onLoadSuccess(FinanceActivityBean financeActivityBeans);

    void onLoadInfoSuccess(ProfessorInfo professorInfo);

    /**
     * pos is the list position given to the praise request, passed back unchanged.
     */
    void onPraiseSuccess(int pos);

    void onCancelPraiseSuccess(int pos);

    void onShareAddressSuccess(ShareBean share);
}
