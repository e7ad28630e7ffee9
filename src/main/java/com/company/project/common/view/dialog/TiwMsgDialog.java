/*
 * Same as SimpleMsgDialog, but makes the layout's tv_title visible after the base constructor has
 * inflated it.
 */
package com.company.project.common.view.dialog;

import android.content.Context;
import android.view.View;

import com.company.project.R;

/**
 * 提问前的确认框: 带 "提问提示" 标题的 SimpleMsgDialog
 */
public class TiwMsgDialog extends SimpleMsgDialog {

    public TiwMsgDialog(Context context) {
        super(context);
        findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
    }
}
