/*
 * Callbacks through which the fans presenter passes a loaded page and request completion to its
 * view.
 */
package com.company.project.tabuser.view.expert.view.fans.callback;

import com.company.project.tabuser.view.expert.view.fans.model.FansBean;

public interface IFansVIew {
    void onLoadsucceed(FansBean datas);
    void onFinish();
}
