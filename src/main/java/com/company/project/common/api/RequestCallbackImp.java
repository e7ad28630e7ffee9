/*
 * Callback holder for bitmap or file requests: keeps a caller string that getFlag returns,
 * requires onSuccess, and leaves onError empty unless overridden.
 */
package com.company.project.common.api;

/**
 * RequestClient.loadBitmap / downloadFile 的回调。flag 在下载时是保存文件的路径。
 */
public abstract class RequestCallbackImp<T> {

    private String flag;

    public RequestCallbackImp(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public abstract void onSuccess(T result);

    public void onError(String error) {
    }
}
