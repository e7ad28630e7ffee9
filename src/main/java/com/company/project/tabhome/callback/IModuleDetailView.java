/*
 * Callback that receives loaded content text for a detail screen.
 */
package com.company.project.tabhome.callback;

public interface IModuleDetailView {
    void onGetDataSuccess(String content);
}
