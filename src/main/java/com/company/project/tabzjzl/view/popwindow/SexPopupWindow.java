/*
 * Offers three sex choices and a cancel entry in a full-width popup that slides in with the shared
 * menu animation. init inflates the layout and attaches the one caller-supplied click listener to
 * all four text views, and setWindow then installs that view. None of the four clicks dismisses
 * the popup by itself, so any closing after a choice is left to that listener.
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

public class SexPopupWindow extends BasePopWindow {
    private Context mContext;
    //菜单列表文本
    public TextView sex_man,sex_women,sex_secrecy,sex_cancle;
    //菜单是view
    private View mPopView;
    public SexPopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        init(context, onClickListener);
        setWindow();
    }

    private void init(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        mPopView = LayoutInflater.from(context).inflate(R.layout.popup_sex, null);
        sex_man = (TextView)mPopView.findViewById(R.id.sex_man);
        sex_women = (TextView)mPopView.findViewById(R.id.sex_women);
        sex_secrecy = (TextView)mPopView.findViewById(R.id.sex_secrecy);
        sex_cancle = (TextView)mPopView.findViewById(R.id.sex_cancle);

        if (onClickListener != null) {
            sex_man.setOnClickListener(onClickListener);
            sex_women.setOnClickListener(onClickListener);
            sex_secrecy.setOnClickListener(onClickListener);
            sex_cancle.setOnClickListener(onClickListener);
        }

    }

    private void setWindow() {
        setContentView(mPopView);
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外面的控件也可以使得PopUpWindow dimis
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopMenuAnimation);
        // Alpha 0xf7 is 247 of 255, so this light gray (0xc4 = 196 per channel) is nearly opaque.
        ColorDrawable dw = new ColorDrawable(0xf7c4c4c4);
        //设置PopupWindow背景
        setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
