/*
 * Shows a full-width confirm/cancel popup with a title text view, animated with the shared menu
 * style. init inflates the layout and hands the caller's listener to the confirm and cancel views,
 * and setWindow then installs that view over a transparent background. Neither button closes the
 * popup on its own, so the listener decides what each does and when to dismiss.
 */
package com.company.project.tabzjzl.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

public class SubcribePopupWindow extends BasePopWindow {
    //菜单列表文本
    public TextView subcrib_title, cancle, confirm;

    //菜单是view
    private View mPopView;

    public SubcribePopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        init(context, onClickListener);
        setWindow();
    }

    private void init(Context context, View.OnClickListener onClickListener) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupu_subcribe, null);
        subcrib_title = (TextView) mPopView.findViewById(R.id.subcrib_title);
        confirm = (TextView) mPopView.findViewById(R.id.confirm);
        cancle = (TextView) mPopView.findViewById(R.id.cancle);

        if (onClickListener != null) {
            confirm.setOnClickListener(onClickListener);
            cancle.setOnClickListener(onClickListener);
        }

    }

    private void setWindow() {
        setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopMenuAnimation);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        //设置PopupWindow背景
        this.setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
