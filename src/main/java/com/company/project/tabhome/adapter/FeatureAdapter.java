/*
 * Adapter for column search results. Each row fills the tv_title and tv_name fields of
 * tabhome_item_title with the column's title and author name, read by position from the
 * constructor's list.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.tabhome.model.Feature;

import java.util.List;

/**
 * 专栏搜索结果: 专栏名和作者。item id 即列表位置。
 */
public class FeatureAdapter extends MyBaseAdapter<Feature> {

    public FeatureAdapter(Context context, List<Feature> datas) {
        super(context);
        // Keeps the caller's list, which the search screen clears and appends to before it calls
        // notifyDataSetChanged.
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tabhome_item_title, null);
        }
        // Both text fields are set on every call, so a recycled row never shows an earlier author.
        Feature data = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(data.title);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.userName);
        return convertView;
    }
}
