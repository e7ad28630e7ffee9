/*
 * Sets the send IME action at construction and edits the EditorInfo each time an input connection
 * is created.
 */
package com.company.project.common.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * 可多行输入, 软键盘回车键显示为"发送", 按下时走 OnEditorActionListener (IME_ACTION_SEND)
 */
public class CustomSendEditText extends EditText {

    public CustomSendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs from the view's settings first, so the flag has to be cleared after
        // this call.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // 多行输入框默认带 IME_FLAG_NO_ENTER_ACTION, 去掉它回车键才显示为发送
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
