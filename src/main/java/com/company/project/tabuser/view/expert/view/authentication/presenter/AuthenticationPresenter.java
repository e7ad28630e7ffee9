/*
 * A presenter that only passes its Context to BasePresenter and adds no requests of its own.
 */
package com.company.project.tabuser.view.expert.view.authentication.presenter;

import android.content.Context;

import com.company.project.common.base.BasePresenter;

public class AuthenticationPresenter extends BasePresenter {
    public AuthenticationPresenter(Context c) {
        super(c);
    }
}
