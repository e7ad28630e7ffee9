/*
 * Pops up a list of report choices over a translucent dark background, and closes itself before
 * handing a picked row to the caller. The constructor stores the string list first, because init
 * builds the ReportAdapter from it. Then init inflates the layout and wires clicks, and setWindow
 * installs the inflated view. The rows and the cancel text view get handlers only when the
 * caller's listener is non-null, so with null the popup closes only through its outside-touch
 * setting or a direct dismiss call.
 */
package com.company.project.tabzjzl.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ReportAdapter;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.util.List;

public class ReportPopupWindow extends BasePopWindow {
    private Context mContext;
    //菜单列表文本
    private ListView mMenuList;
    //菜单是view
    private View mPopView;
    private TextView pop_cancle;
    //适配器
    private ReportAdapter mAdapter;
    //菜单数据
    private List<String> mMenuItems = null;
    public ReportPopupWindow(Context context, List<String> mMenuItems, final AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.mMenuItems = mMenuItems;
        init(context, itemClickListener);
        setWindow();
    }

    private void init(Context context, final AdapterView.OnItemClickListener itemClickListener) {
        mContext = context;
        mAdapter = new ReportAdapter(mMenuItems, mContext);
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupu_report, null);
        mMenuList = (ListView) mPopView.findViewById(R.id.listview);
        pop_cancle= (TextView) mPopView.findViewById(R.id.pop_cancle);
        mMenuList.setAdapter(mAdapter);

        if (itemClickListener != null) {
            //设置按钮点击事件
            mMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Dismissing before forwarding means the caller's handler runs with the popup
                    // already closing. It receives the adapter view, row view, position and id
                    // untouched.
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapterView, view, i, l);
                    }
                }
            });
            pop_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private void setWindow() {
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外面的控件也可以使得PopUpWindow dimis
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopMenuAnimation);
        // Alpha 0xb0 is 176 of 255, roughly 69% opaque black, so content behind the popup is
        // dimmed rather than hidden.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置PopupWindow背景
        setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
