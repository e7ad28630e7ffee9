/*
 * Shows the inflated publish layout in a wrap-content popup whose single cancel text view
 * dismisses it. The constructor calls init first, to inflate and wire the view, then setWindow,
 * which installs that view; reversing them would pass a null view to setContentView.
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

public class PublisPopupWindow extends BasePopWindow {
    private Context mContext;
    //菜单列表文本
    private TextView cancle;
    //菜单是view
    private View mPopView;
    public PublisPopupWindow(Context context) {
        super(context);
        init(context);
        setWindow();
    }

    private void init(Context context) {
        mContext = context;
        // The field is still unset during construction, so this check always inflates the layout
        // once.
        if (mPopView == null) mPopView = LayoutInflater.from(context).inflate(R.layout.popupu_publish, null);
        cancle = (TextView) mPopView.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setWindow() {
        setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // ARGB 0x00ffffff has alpha 0, so the window background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        //设置PopupWindow背景
        this.setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
