/*
 * A bottom popup offering three subscription periods. The constructor builds, configures and
 * immediately shows it, so creating an instance is enough to open it. A tap on a choice calls the
 * matching ViewClicked method and then dismisses the popup.
 */
package com.company.project.tabuser.view.expert.view.authentication.view.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

/**
 * 专栏订阅周期菜单 (年/半年/季度), 创建后即从屏幕底部弹出, 选中一项回调后关闭。
 */
public class ProfitTypeMenuPopWindow extends BasePopWindow implements View.OnClickListener {
    private ViewClicked viewClicked;

    public ProfitTypeMenuPopWindow(Activity context, ViewClicked viewClicked) {
        super(context);
        // The callback is stored before the click listeners are attached, so no tap can reach
        // onClick without it.
        this.viewClicked = viewClicked;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_profit_type_menu, null);
        view.findViewById(R.id.tv_profit_type_years).setOnClickListener(this);
        view.findViewById(R.id.tv_profit_type_half_year).setOnClickListener(this);
        view.findViewById(R.id.tv_profit_type_quarter).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus and outside touch, together with the non-null transparent background set below,
        // let Back or a tap outside dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // The popup is anchored to the activity's decor view, so the activity's window must
        // already be attached when this is constructed.
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_profit_type_years:
                viewClicked.onYears();
                break;
            case R.id.tv_profit_type_half_year:
                viewClicked.onHalfYear();
                break;
            case R.id.tv_profit_type_quarter:
                viewClicked.onQuarter();
                break;
        }
        // The popup is dismissed after any click, including an id the switch does not handle.
        dismiss();
    }

    /**
     * The caller implements this to receive the chosen period; only one of its methods runs per
     * tap.
     */
    public interface ViewClicked {
        void onYears();

        void onHalfYear();

        void onQuarter();
    }
}
