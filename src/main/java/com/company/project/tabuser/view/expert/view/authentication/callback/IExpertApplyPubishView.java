/*
 * Callbacks that report a successful certification upload or a successful info publish.
 */
package com.company.project.tabuser.view.expert.view.authentication.callback;

public interface IExpertApplyPubishView {
     void onUpLoadSuccess();
    void onPublishSuccess();

}
