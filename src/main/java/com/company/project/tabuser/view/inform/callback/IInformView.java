/*
 * Callbacks that InformPresenter uses to report loaded pages, deleted rows, tagged rows and
 * finished loads.
 */
package com.company.project.tabuser.view.inform.callback;

import com.company.project.tabuser.view.inform.model.InformBean;

public interface IInformView {

    void onLoadSucceed(InformBean datas);

    void onDeleteSucceed(int position);

    void onTagSucceed(int position);

    void onFinish();
}
