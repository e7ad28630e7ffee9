/*
 * Popup window base that keeps its construction Context so subclasses can dim or restore the
 * owning window through backgroundAlpha.
 */
package com.brabeno.basetools.basecamera;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类, 保存创建时的 Context。
 */
public class BasePopWindow extends PopupWindow {
    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 设置弹窗所在 Activity 窗口的透明度, 1f 为不透明; mContext 须是 Activity。
     */
    protected void backgroundAlpha(float bgAlpha) {
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Applies to the whole Activity window: 0.5f half-dims it and 1f makes it opaque again.
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }
}
