/*
 * Adapter for the two-column training material list. Each cell loads the cover from imgUrl, shows
 * the title and shows a price text. A zero price becomes a free label instead of a formatted
 * amount.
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
import com.company.project.tabcsst.model.TrainData;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

/**
 * 实训资料列表 (两列格子): 封面、标题、价格
 */
public class TrainDataListAdapter extends MyBaseAdapter<TrainData> {

    public TrainDataListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_train_data_list, null);
        }
        TrainData data = getItem(position);
        // Cover, title and price are all set on every call, so a recycled cell never keeps another
        // item's values. Non-zero prices are formatted by MathUtil.priceForAppWithSign.
        ImageManager.Load(data.imgUrl, (ImageView) convertView.findViewById(R.id.imgIv));
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(data.title);
        //价格为0表示免费
        ((TextView) convertView.findViewById(R.id.priceTv)).setText(data.price == 0 ? "免费" : MathUtil.priceForAppWithSign(data.price));
        return convertView;
    }
}
