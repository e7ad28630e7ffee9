/*
 * Offers an unbind action and a cancel action in a full-width, animated popup with a transparent
 * background. init inflates the bind layout and routes both text views to the caller's listener,
 * and setWindow must follow so that setContentView receives the inflated view. Because the
 * listener is shared, it tells the clicks apart, for example by comparing the clicked view with
 * the public unbind and cancle fields. Neither click dismisses the popup by itself.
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

public class UnbindThirdPopupWindow extends BasePopWindow {
    //菜单列表文本
    public TextView unbind, cancle;

    //菜单是view
    private View mPopView;

    public UnbindThirdPopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        init(context, onClickListener);
        setWindow();
    }

    private void init(Context context, View.OnClickListener onClickListener) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popup_bind, null);
        unbind = (TextView) mPopView.findViewById(R.id.unbind);
        cancle = (TextView) mPopView.findViewById(R.id.cancle);

        if (onClickListener != null) {
            cancle.setOnClickListener(onClickListener);
            unbind.setOnClickListener(onClickListener);
        }

    }

    private void setWindow() {
        setContentView(mPopView);
        //设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopMenuAnimation);
        // Alpha 0x00 makes the background fully transparent, so only the layout's own drawing
        // shows.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        //设置PopupWindow背景
        this.setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
