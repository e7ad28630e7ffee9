/*
 * Binds the title of each TopbarMenuItem into the same row layout the secondary sort adapter uses,
 * reusing recycled rows.
 */
package com.company.project.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 排序弹窗的选项, 每行显示 TopbarMenuItem 的标题
 */
public class CustomSortAdapter extends MyBaseAdapter<TopbarMenuItem> {

    public CustomSortAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed for layout params, but attach is false because the list adds
            // the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_adapter_primary_sort, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_sort)).setText(getItem(position).getTitle());
        return convertView;
    }
}
