/*
 * Receives a single string result; RulesPresenter passes the rules content.
 */
package com.company.project.tabuser.callback;

public interface IRulesView {

    void onSuccess(String string);
}
