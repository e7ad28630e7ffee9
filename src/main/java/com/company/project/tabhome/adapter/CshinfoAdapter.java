package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabhome.model.Cshinfo;

import java.util.List;

/**
 * 首页财税资讯标题列表。item id 即列表位置。
 */
public class CshinfoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Cshinfo> datas;

    public CshinfoAdapter(Context context, List<Cshinfo> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tabhome_item_title, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(datas.get(position).title);
        return convertView;
    }
}
