/*
 * Styled content dialog that shows itself as soon as it is built and closes from its dismiss view.
 */
package com.company.project.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;

public class AricleMsgDialog extends Dialog {
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.dismiss)
    TextView dismiss;

    public AricleMsgDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_aricle_msg);
        // Must follow setContentView, because binding looks up views in the dialog's content.
        ButterKnife.bind(this);
        show();
    }

    @OnClick(R.id.dismiss)
    public void onViewClicked() {
        dismiss();
    }
}
