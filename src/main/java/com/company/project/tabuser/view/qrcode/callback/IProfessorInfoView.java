/*
 * Callback the professor-info presenter uses to hand a parsed ProfessorInfo to its screen.
 */
package com.company.project.tabuser.view.qrcode.callback;

import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;

public interface IProfessorInfoView {
    public void onLoadProfessorInfoSuccess(ProfessorInfo mProfessorInfo);
}
