/*
 * Grid adapter for the home page study center. Each cell loads the image from partUrl through
 * ImageManager.Load and shows partName, read by position from the list given to the constructor.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabhome.model.CsstItem;

import java.util.List;

/**
 * 首页学习中心格子: 图片和名称。
 */
public class CsstItemAdapter extends MyBaseAdapter<CsstItem> {

    public CsstItemAdapter(Context context, List<CsstItem> datas) {
        super(context);
        // Keeps the caller's list reference; the owner's changes show up after
        // notifyDataSetChanged.
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shy_module, null);
        }
        CsstItem data = datas.get(position);
        // Image and name are set on every call, since a recycled cell still holds the previous
        // entry.
        ImageManager.Load(data.partUrl, (ImageView) convertView.findViewById(R.id.iv_type));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.partName);
        return convertView;
    }
}
