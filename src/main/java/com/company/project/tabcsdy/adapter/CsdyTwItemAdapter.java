/*
 * Binds the icon, type name and description of each CsdyTwItem, from the list handed in at
 * construction, into the question-type cell layout.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyTwItem;

import java.util.List;

/**
 * 问题类别列表 (快速提问的分类)。持有调用方的列表, 列表变化后调用方 notifyDataSetChanged。
 */
public class CsdyTwItemAdapter extends MyBaseAdapter<CsdyTwItem> {

    public CsdyTwItemAdapter(Context context, List<CsdyTwItem> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // No parent is given to inflate, so the XML root's layout params are dropped; recycled
            // views skip this step.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_csdy_question_type, null);
        }
        // Reads the datas list directly instead of going through getItem.
        CsdyTwItem data = datas.get(position);
        // The description is also set below, and tv_des stays visible because nothing here hides
        // it.
        ImageManager.Load(data.typeUrl, (ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.typeName);
        ((TextView) convertView.findViewById(R.id.tv_des)).setText(data.description);
        return convertView;
    }
}
