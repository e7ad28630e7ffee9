/*
 * A message dialog that shows the text it is given and closes when its dismiss view is tapped.
 */
package com.company.project.tabuser.view.expert.view.article.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;

public class AricleMsgDialog extends Dialog {
    /**
     * Creating the dialog also shows it. setContentView must come before ButterKnife.bind, because
     * binding looks the views up in that layout, and tvContent can only be set after bind.
     */
    public AricleMsgDialog(Context c, String content) {
        super(c, R.style.dialog);
        setContentView(R.layout.dialog_aricle_msg);
        ButterKnife.bind(this);
        tvContent.setText(content);
        show();
    }


    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.dismiss)
    TextView dismiss;

    @OnClick(R.id.dismiss)
    public void onViewClicked() {
        dismiss();
    }
}
