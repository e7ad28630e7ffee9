/*
 * Shows a wrap-content message popup with confirm and cancel text views on a transparent
 * background. The constructor runs init, which inflates the layout and gives both buttons the
 * caller's listener, before setWindow installs that view. The message view is exposed but not
 * wired, and neither button closes the window itself, so the listener handles both the choice and
 * any dismissal.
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

public class TryReadPopupWindow extends BasePopWindow {
    //菜单列表文本
    public TextView tv_msg, btn_confirm, btn_cancel;

    //菜单是view
    private View mPopView;

    public TryReadPopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        init(context, onClickListener);
        setWindow();
    }

    private void init(Context context, View.OnClickListener onClickListener) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupu_try_read, null);
        tv_msg = (TextView) mPopView.findViewById(R.id.tv_msg);
        btn_confirm = (TextView) mPopView.findViewById(R.id.btn_confirm);
        btn_cancel = (TextView) mPopView.findViewById(R.id.btn_cancel);

        // A null listener leaves both buttons inert. The popup can then close only through the
        // outside-touch setting or a direct dismiss call.
        if (onClickListener != null) {
            btn_confirm.setOnClickListener(onClickListener);
            btn_cancel.setOnClickListener(onClickListener);
        }

    }

    private void setWindow() {
        setContentView(mPopView);
        //设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        //设置PopupWindow背景
        this.setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
