/*
 * Grid adapter for law library categories. Each cell loads the category icon from typeUrl through
 * ImageManager.Load and shows partName, in the same adapter_low_library cell that the weekly and
 * training grids use.
 */
package com.company.project.tabcsst.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.model.LowLibrary;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 学习首页的法规库分类: 图标和名称
 */
public class LowLibraryAdapter extends MyBaseAdapter<LowLibrary> {

    public LowLibraryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_low_library, null);
        }
        LowLibrary data = getItem(position);
        // The image and name are set on every call, because a recycled cell still shows the
        // previous category.
        ImageManager.Load(data.typeUrl, (ImageView) convertView.findViewById(R.id.imgIv));
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(data.partName);
        return convertView;
    }
}
