/*
 * Inflates a layout with a message and two buttons into a styled Dialog; callers set the text,
 * attach one click listener to both buttons, and may hide cancel.
 */
package com.company.project.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;

/**
 * 确认框: 一段提示, "取消" (btn_cancel) 与 "确定" (btn_ok) 两个按钮.
 * 两个按钮都交给 setOnClickListener 的监听, 由它按 id 区分并关闭对话框.
 */
public class SimpleMsgDialog extends Dialog {
    private TextView tvMsg;

    public SimpleMsgDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_simple_msg);
        // The content view must be set before findViewById, or the lookup returns null.
        tvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    /**
     * The dialog does not dismiss itself on these clicks, so the listener must call dismiss.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_ok).setOnClickListener(listener);
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    /**
     * 隐藏取消按钮, 返回键和点外面也不再关闭: 只能点确定
     */
    public void hideCancelBtn() {
        findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        setCancelable(false);
    }
}
