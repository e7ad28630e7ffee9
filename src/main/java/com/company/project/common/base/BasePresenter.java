/*
 * Base for presenters; subclasses read mContext, given at construction, when they send requests.
 */
package com.company.project.common.base;

import android.content.Context;

/**
 * Presenter 基类, 持有发请求用的 Context
 */
public class BasePresenter {

    protected Context mContext;

    public BasePresenter(Context mContext) {
        this.mContext = mContext;
    }
}
