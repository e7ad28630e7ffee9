/*
 * Shows a popup with three actions for one image URL. The first starts a download service for the
 * URL, the second copies the URL to the clipboard and shows a toast, and the third only closes.
 * The constructor stores the context and URL, inflates the layout and looks up the three text
 * views, then makes this class their shared click listener. Each tap dismisses the popup before
 * its action runs.
 */
package com.company.project.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.R;
import com.company.project.common.service.DownLoadImageService;
import com.brabeno.basetools.basecamera.BasePopWindow;

public class SavePicPopWindow extends BasePopWindow implements View.OnClickListener {

    private Context context;
    private View conentView;

    /**
     * The three action rows; onClick tells them apart by their view ids.
     */
    private TextView tvTep1, tvTep2, tvTep3;

    /**
     * The image address used by both the download and the copy action.
     */
    private String url = "";

    public SavePicPopWindow(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        tvTep1.setOnClickListener(this);
        tvTep2.setOnClickListener(this);
        tvTep3.setOnClickListener(this);
    }

    private void initData() {


    }

    private void initView() {
        // The inflater comes from the stored context, so the constructor must have set context
        // before initView runs.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.v_save_pic, null);

        tvTep1 = (TextView) conentView.findViewById(R.id.tv_tep1);
        tvTep2 = (TextView) conentView.findViewById(R.id.tv_tep2);
        tvTep3 = (TextView) conentView.findViewById(R.id.tv_tep3);

        // The content view is set before the size and background are configured; all of these are
        // window settings applied before the popup is shown.
        setContentView(conentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        setFocusable(true);
        // With focusable and outside-touchable both set, a touch outside the popup closes it.
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置popwindow的背景
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pop_bot_style);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch means every option, including the third with no action,
        // closes the popup.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_tep1:
                DownLoadImageService.startActionImage(context, url);
                break;
            case R.id.tv_tep2:
                // This is the text-only clipboard manager; setText replaces the current clipboard
                // contents with the URL.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(url);
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_tep3:
                break;
        }
    }
}
