/*
 * Untitled dialog with an optional title, HTML content shown in a WebView and one caller-handled
 * button. show() resets isDismiss so the guarded dismiss() can close the dialog again after each
 * showing, and exceptions from dismissing are printed and swallowed.
 */
package com.company.project.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.company.project.R;

public class SingleBtMsgDialog extends Dialog {

    private TextView mTitle;
    private Button button;
    private WebView webView;
    public View.OnClickListener onClickListener;

   /**
    * Reset by show(), so the first dismiss() call after each show reaches super.dismiss().
    */
   boolean isDismiss=false;

    @Override
    public void show() {
        isDismiss = false;
        super.show();
    }


    public SingleBtMsgDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single_bt_msg);
        initView();
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        button = (Button) findViewById(R.id.button);
        webView = (WebView) findViewById(R.id.webView);
    }

    /**
     * The button does not close the dialog by itself, so the listener has to call dismiss() when
     * needed.
     */
    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        button.setOnClickListener(this.onClickListener);
    }

    /**
     * This overloads the CharSequence setTitle of Dialog. A String argument lands here and makes
     * the title view visible.
     */
    public void setTitle(String title) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    public void setContent(String content) {

        // Content is rendered as HTML. The UTF-8 encoding lets non-ASCII text decode, and the
        // data is taken as-is rather than URL-encoded.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public void setButtonText(String content) {
        button.setText(content);
    }

    @Override
    public void dismiss() {
        try {
            if (!isDismiss){
                super.dismiss();
                // Set only after super.dismiss() succeeds, so a throwing call leaves the flag
                // false and a later dismiss retries.
                isDismiss=true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
