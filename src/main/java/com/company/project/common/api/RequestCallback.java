package com.company.project.common.api;

import android.content.Context;

import com.company.project.common.utils.Tip;

/**
 * RequestClient 的请求回调。默认在请求开始时显示加载框, 结束 (onFinish) 时关闭;
 * 构造时传 false 则不显示。
 */
public abstract class RequestCallback<T> {

    /**
     * 收到了服务器应答 (在 onResponse 之前置为 true); 网络失败时保持 false
     */
    public boolean isSuccessResult = false;

    private boolean isShowDialog = true;

    public RequestCallback() {
    }

    public RequestCallback(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    /**
     * 第一次发出请求前调用 (失败重发不再调用)
     */
    public void onStart(Context context) {
        if (isShowDialog) {
            Tip.showLoadDialog(context);
        }
    }

    public void onResponse(T response) {
    }

    /**
     * 请求结束时调用, 成功或失败都会调用
     */
    public void onFinish() {
        if (isShowDialog) {
            Tip.colesLoadDialog();
        }
    }

    /**
     * 网络失败时调用
     */
    public void onErrorResponse(String error) {
    }
}
