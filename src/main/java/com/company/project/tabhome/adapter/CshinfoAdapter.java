/*
 * Adapter for the home page's tax news list. Each row shows only the item's title in the
 * tabhome_item_title layout, read by position from the list passed to the constructor.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.tabhome.model.Cshinfo;

import java.util.List;

/**
 * 首页财税资讯标题列表。item id 即列表位置。
 */
public class CshinfoAdapter extends MyBaseAdapter<Cshinfo> {

    public CshinfoAdapter(Context context, List<Cshinfo> datas) {
        super(context);
        // Keeps the caller's list, so any change the owner makes to it needs notifyDataSetChanged.
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tabhome_item_title, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(datas.get(position).title);
        return convertView;
    }
}
