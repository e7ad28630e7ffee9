/*
 * Presents a wrap-content list of sort options and reports the picked row to the caller after
 * closing. The constructor saves the option strings before init, since init passes them straight
 * to the SortAdapter. init then inflates the layout, attaches the adapter and wires row clicks,
 * and setWindow installs the inflated view with a near-opaque gray background. There is no cancel
 * control, so apart from a row pick, closing rests on the outside-touch setting.
 */
package com.company.project.tabzjzl.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.company.project.R;
import com.company.project.tabzjzl.view.adapter.SortAdapter;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.util.List;

public class SortPopupWindow extends BasePopWindow {
    private Context mContext;
    //菜单列表文本
    private ListView mMenuList;
    //菜单是view
    private View mPopView;
    //适配器
    private SortAdapter mAdapter;
    //菜单数据
    private List<String> mMenuItems = null;
    public SortPopupWindow(Context context, List<String> mMenuItems, final AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.mMenuItems = mMenuItems;
        init(context, itemClickListener);
        setWindow();
    }

    private void init(Context context, final AdapterView.OnItemClickListener itemClickListener) {
        mContext = context;
        mAdapter = new SortAdapter(mMenuItems, mContext);
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_sort, null);
        mMenuList = (ListView) mPopView.findViewById(R.id.sort_listView);
        mMenuList.setAdapter(mAdapter);

        // When the listener is null, rows get no click handler at all, so picking a row neither
        // closes the popup nor reports anything.
        if (itemClickListener != null) {
            //设置按钮点击事件
            mMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Closing first keeps the caller's handler free of any popup handling. The
                    // adapter view, row view, position and id are then forwarded unchanged.
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapterView, view, i, l);
                    }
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
        ColorDrawable dw = new ColorDrawable(0xf7c4c4c4);
        //设置PopupWindow背景
        setBackgroundDrawable(dw);
        //点击外面的控件也可以使得PopUpWindow dimis
        this.setOutsideTouchable(true);
        update();
    }
}
