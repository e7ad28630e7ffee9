/*
 * Untitled message dialog with an optional title, plain-text content and one button whose click
 * handling the caller supplies. dismiss() is guarded by isDismiss and swallows exceptions, so
 * repeated or failing calls do not propagate.
 */
package com.company.project.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.company.project.R;

public class AnswerNoPassDialog extends Dialog {

    private TextView mTitle;
    private Button button;
    private TextView webView;
    public View.OnClickListener onClickListener;

   /**
    * Reset on show(), so only the first dismiss() call after each show reaches super.dismiss().
    */
   boolean isDismiss=false;


    public AnswerNoPassDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_answer_bt_msg);
        initView();
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        button = (Button) findViewById(R.id.button);
        webView = (TextView) findViewById(R.id.webView);
    }

    /**
     * The button does not close the dialog by itself, so the listener has to call dismiss() if
     * that is wanted.
     */
    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        button.setOnClickListener(this.onClickListener);
    }

    /**
     * This overloads the CharSequence setTitle of Dialog. A String argument lands here and forces
     * the title view visible.
     */
    public void setTitle(String title) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    public void setContent(String content) {
        webView.setText(content);
    }

    public void setButtonText(String content) {
        button.setText(content);
    }

    @Override
    public void show() {
        isDismiss=false;
        super.show();
    }

    @Override
    public void dismiss() {
        try {
            if (!isDismiss){
                super.dismiss();
                // Set only after super.dismiss() returns, so if it throws, the flag stays false
                // and a later call tries again.
                isDismiss=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
