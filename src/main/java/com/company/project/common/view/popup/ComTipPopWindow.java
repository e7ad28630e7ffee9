/*
 * Shows a fixed-width confirm/cancel tip popup with a message passed in at construction, and
 * reports a confirm through the CallBack. The constructor finds the views first, then fills the
 * text, then wires the clicks, in that order because the later steps use the views the first one
 * finds. Both buttons close the window. Only the confirm button calls back, with the value 1, and
 * cancel or an outside touch reports nothing.
 */
package com.company.project.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.project.R;

public class ComTipPopWindow extends PopupWindow implements View.OnClickListener {
    Context context;
    View conentView;
    TextView tvQd;
    TextView tvDes;
    TextView tv_cancel;
    private CallBack callBack;

    public interface CallBack {
        void onCallBack(int result);
    }

    /**
     * callBack may be null, in which case confirming only closes the window.
     */
    public ComTipPopWindow(Context context, String des, CallBack callBack) {
        super(context);
        this.context = context;
        this.des = des;
        this.callBack = callBack;
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        tvQd.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * The empty default is replaced by the constructor argument, since field initializers run
     * before the constructor body assigns des.
     */
    private String des = "";

    private void initData() {
        tvDes.setText(des);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.v_com_tip_pop, null);

        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tvQd = (TextView) conentView.findViewById(R.id.tv_qd);
        tvDes = (TextView) conentView.findViewById(R.id.tv_des);

        // 设置弹窗的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_255));
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.tv_cancel: //取消的点击按钮，关闭弹窗
                dismiss();
                break;
            case R.id.tv_qd:
                dismiss();
                if (callBack != null) {
                    callBack.onCallBack(1);
                }
                break;
            default:
                break;
        }
    }

}
