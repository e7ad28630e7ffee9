/*
 * Receives the ChildrenLawLibrary tree that FgkDetailPresenter.loadData parses from an accepted
 * response.
 */
package com.company.project.tabcsst.callback;

import com.company.project.tabcsst.model.laws.ChildrenLawLibrary;

import java.util.List;

public interface IFgkDetailView {

    void onLoadDataSuccess(List<ChildrenLawLibrary> list);
}
