/*
 * Binds each TrainDataType's typeName into a row layout shared with the primary sort list, reusing
 * recycled rows.
 */
package com.company.project.common.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabcsst.model.TrainDataType;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 二级排序的选项, 每行显示分类名
 */
public class CustomSecondarySortAdapter extends MyBaseAdapter<TrainDataType> {

    public CustomSecondarySortAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with attach false keeps the layout's own params;
            // recycled rows skip inflation and only get new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_adapter_primary_sort, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_sort)).setText(getItem(position).typeName);
        return convertView;
    }
}
