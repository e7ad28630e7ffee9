/*
 * Callback that receives a successfully loaded result of type T.
 */
package com.company.project.common.callback;

public interface ILoadView<T> {

    void onLoadSuccess(T success);
}
