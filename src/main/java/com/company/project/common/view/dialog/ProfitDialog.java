/*
 * A SimpleMsgDialog set up and shown in its constructor: it asks the user to bind a bank card, and
 * its relabelled OK button opens the card activity.
 */
package com.company.project.common.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;

/**
 * 提现时还没绑定银行卡的提示, 创建即显示; "去绑定" 打开银行卡页
 */
public class ProfitDialog extends SimpleMsgDialog {
    /**
     * 银行卡页 (tabuser 模块)
     */
    private static final String BIND_CARD_ACTIVITY = "com.company.project.tabuser.view.profit.view.BindCardActivity";

    public ProfitDialog(final Context context) {
        super(context);
        setMsg("您还未绑定银行卡，请先绑定银行卡");
        ((TextView) findViewById(R.id.btn_ok)).setText("去绑定");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog, and only OK goes on to start the activity.
                dismiss();
                if (v.getId() == R.id.btn_ok) {
                    // The activity is named by a class-name string, so this module holds no
                    // compile-time reference to that class.
                    context.startActivity(new Intent().setClassName(context, BIND_CARD_ACTIVITY));
                }
            }
        });
        show();
    }
}
