/*
 * Binds a list of strings to item_zjzl_text rows, one string per row, and holds the list through
 * the inherited datas field.
 */
package com.company.project.tabzjzl.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;

import java.util.List;

/**
 * 排序弹窗的选项, 一行一个文字。持有调用方的列表, null 时没有选项。
 */
public class SortAdapter extends MyBaseAdapter<String> {

    public SortAdapter(List<String> items, Context context) {
        super(context);
        if (items != null) {
            // Keeps a reference to the caller's list rather than a copy, so changes the caller
            // makes to that list change what the adapter shows.
            this.datas = items;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zjzl_text, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(datas.get(position));
        return convertView;
    }
}
