package com.company.project.tabzjzl.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.company.project.R;

import java.util.List;

/**
 * 排序弹窗的选项, 一行一个文字
 */
public class SortAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;

    public SortAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_zjzl_text, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(items.get(position));
        return convertView;
    }
}
