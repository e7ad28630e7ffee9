/*
 * Balance-screen menu popup. Constructing it inflates three items, wires them to this listener,
 * sizes the window to its content and shows it at once at the top right, offset down by the dp_44
 * dimension. A tap calls the matching ViewClicked method and then dismisses.
 */
package com.company.project.tabuser.view.profit.view.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

/**
 * 账户余额右上角菜单 (收入明细/充值说明/我的银行卡), 创建后即在右上角弹出, 选中一项回调后关闭。
 */
public class ProfitMenuPopWindow extends BasePopWindow implements View.OnClickListener {
    private ViewClicked viewClicked;

    /**
     * Showing happens in the constructor, so the Activity's window must already be attached and
     * viewClicked must be non-null.
     */
    public ProfitMenuPopWindow(Activity context, ViewClicked viewClicked) {
        super(context);
        this.viewClicked = viewClicked;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_profit_menu, null);
        view.findViewById(R.id.tv_profit_menu_detail).setOnClickListener(this);
        view.findViewById(R.id.tv_profit_menu_help).setOnClickListener(this);
        view.findViewById(R.id.tv_profit_menu_cards).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, transparent here, is what lets the outside-touch setting dismiss
        // the popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        showAtLocation(context.getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0,
                context.getResources().getDimensionPixelOffset(R.dimen.dp_44));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_profit_menu_detail:
                viewClicked.onDetaile();
                break;
            case R.id.tv_profit_menu_help:
                viewClicked.onHelp();
                break;
            case R.id.tv_profit_menu_cards:
                viewClicked.onCards();
                break;
        }
        // Dismisses after every tap, including one on an id not listed above.
        dismiss();
    }

    public interface ViewClicked {
        void onDetaile();

        void onHelp();

        void onCards();
    }
}
