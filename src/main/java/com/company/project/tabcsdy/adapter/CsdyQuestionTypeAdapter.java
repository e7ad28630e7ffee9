/*
 * Binds each CsdyTwItem's icon, loaded by URL through ImageManager, and its type name into a
 * shared grid cell layout whose description is hidden.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyTwItem;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 搜索页的问题类别格子: 图标和类别名。
 */
public class CsdyQuestionTypeAdapter extends MyBaseAdapter<CsdyTwItem> {

    public CsdyQuestionTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout attributes in the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_csdy_question_type, null);
            // Hidden only on first inflation; recycled cells stay hidden because nothing here
            // shows it again.
            convertView.findViewById(R.id.tv_des).setVisibility(View.GONE);
        }
        CsdyTwItem data = getItem(position);
        ImageManager.Load(data.typeUrl, (ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.typeName);
        return convertView;
    }
}
