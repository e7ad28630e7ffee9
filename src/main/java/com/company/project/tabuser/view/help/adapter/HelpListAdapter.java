/*
 * Shows help item titles, one per row. The row view is inflated from item_help_list only when no
 * recycled view is given, and its text view is set to the title of the item at that position.
 */
package com.company.project.tabuser.view.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabuser.view.help.model.HelpBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 帮助中心列表: 每行显示一个帮助条目的标题
 */
public class HelpListAdapter extends MyBaseAdapter<HelpBean.ReturnMapBean> {

    public HelpListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the layout's own params
            // without adding the view to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_help_title)).setText(getItem(position).getTitle());
        return convertView;
    }
}
