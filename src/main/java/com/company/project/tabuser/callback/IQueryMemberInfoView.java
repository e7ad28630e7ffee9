/*
 * Receives the parsed User after a member info query succeeds.
 */
package com.company.project.tabuser.callback;

import com.company.project.tabuser.model.User;

public interface IQueryMemberInfoView {

    void onQueryAppMemberInfo(User user);
}
