/*
 * Shows a success dialog as soon as it is constructed and passes a tap on the OK view to an
 * optional listener.
 */
package com.company.project.tabzjzl.view.PublishArticle.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.company.project.R;

/**
 * 发布成功的提示框, 创建即显示; 点"确定"回调 ViewClicked (由调用方关闭)
 */
public class PublishMsgDialog extends Dialog {

    private ViewClicked viewClicked;

    public PublishMsgDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_zjzl_publish_msg);
        // The back key and taps outside do not close it, so only the code that holds the dialog
        // can dismiss it.
        setCancelable(false);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClicked != null) {
                    viewClicked.onViewClicked();
                }
            }
        });
        // show() runs inside the constructor, so setViewClicked is called after the dialog is
        // already visible; a tap before that does nothing because the listener is still null.
        show();
    }

    public void setViewClicked(ViewClicked viewClicked) {
        this.viewClicked = viewClicked;
    }

    public interface ViewClicked {
        void onViewClicked();
    }
}
