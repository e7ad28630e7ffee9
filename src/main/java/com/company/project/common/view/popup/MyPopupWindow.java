/*
 * Wraps a ListView backed by a String ArrayAdapter as the PopupWindow's content; items added later
 * appear through the adapter, and clicks go to the list's listener.
 */
package com.company.project.common.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 文字列表的下拉菜单: addItem 加项, setOnItemClickListener 接收点击
 */
public class MyPopupWindow extends PopupWindow {
    private ListView listView;
    private ArrayAdapter<String> adapter;

    /**
     * @param width 宽度 (px)
     */
    public MyPopupWindow(Context context, int width) {
        super(context);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
        setWidth(width);
        // The height follows the list's content rather than a fixed value.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set along with focusable and outside-touchable so that taps outside and
        // the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    public void addItem(String item) {
        adapter.add(item);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
