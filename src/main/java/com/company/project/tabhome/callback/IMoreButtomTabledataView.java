/*
 * Callback for a loaded ButtomTabledata list, plus a finish signal with no data.
 */
package com.company.project.tabhome.callback;

import com.company.project.tabzjzl.model.ButtomTabledata;

import java.util.List;

public interface IMoreButtomTabledataView {
    void onGetDatasSuccess(List<ButtomTabledata> datas);
    void onFinish();
}
