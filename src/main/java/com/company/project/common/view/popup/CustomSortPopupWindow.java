/*
 * Shows a single-level sort menu of TopbarMenuItem rows in a popup of caller-given width. A row
 * click closes the popup and then forwards the original parent, view, position and id to the
 * caller's listener, so the caller looks up the item itself by position. backgroundAlpha is called
 * with 0.7 while the popup is built and with 1 when it is dismissed.
 */
package com.company.project.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.company.project.R;
import com.company.project.common.view.adapter.CustomSortAdapter;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.brabeno.basetools.basecamera.BasePopWindow;

import java.util.List;

/**
 * Description:自定义排序
 */

public class CustomSortPopupWindow extends BasePopWindow {

    private View mPopView;
    private ListView mListView;
    private CustomSortAdapter mAdapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private int mPopWidth;
    private List<TopbarMenuItem> menuItems;

    /**
     * Builds no content view and wires no clicks; only the superclass setup runs.
     */
    public CustomSortPopupWindow(Context context) {
        super(context);
    }


    public CustomSortPopupWindow(Context context, List<TopbarMenuItem> menuItems, AdapterView.OnItemClickListener onItemClickListener, int mPopWidth) {
        super(context);
        this.menuItems = menuItems;
        this.onItemClickListener = onItemClickListener;
        this.mPopWidth = mPopWidth;
        initView();
    }

    private void initView() {
        setPopWindow();
        mListView = (ListView) mPopView.findViewById(R.id.sort_listView);
        mAdapter = new CustomSortAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mAdapter.setDatas(menuItems);
        // With a null listener, no item click handler is set, so row taps do nothing and the popup
        // closes only by outside touch.
        if (onItemClickListener != null) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The popup is dismissed before the caller's listener runs, so the dismiss
                    // listener has already restored the alpha when the caller reacts.
                    dismiss();
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            });
        }
        //当在popupwindow消失时设置背景色变回原色
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    private void setPopWindow() {

        mPopView = LayoutInflater.from(mContext).inflate(
                R.layout.custom_sort_pop, null);
        setContentView(mPopView);
        setWidth(mPopWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 当点击空白处时候，窗口消失
        backgroundAlpha(0.7f);
        setOutsideTouchable(true);
        setFocusable(true);
        // A fixed ARGB color fills the window behind the inflated list.
        ColorDrawable dw = new ColorDrawable(0xf7c4c4c4);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        update();
    }

}
