/*
 * Binds cashback records to list rows, one item_vip_turnback row per record, showing the tier, the
 * amount and the time.
 */
package com.company.project.tabuser.view.vip.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.tabuser.view.vip.model.VIPTurnbackRecordInfo;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 返现记录列表: 等级、返现金额和时间
 */
public class VIPTurnbackRecordAdapter extends MyBaseAdapter<VIPTurnbackRecordInfo> {

    public VIPTurnbackRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list supplies one; otherwise it inflates a new row
        // against parent without attaching it, so the row's layout params come from the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_turnback, parent, false);
        }
        // The three text views are looked up again on every call. The amount gets a plus sign in
        // front and a yuan suffix, so a bonus of "5.00" shows as +5.00元.
        VIPTurnbackRecordInfo info = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_turnback_class)).setText(info.getClassName());
        ((TextView) convertView.findViewById(R.id.tv_turnback_bonus)).setText("+" + info.getClassBonus() + "元");
        ((TextView) convertView.findViewById(R.id.tv_turnback_time)).setText(info.getCreateTime());
        return convertView;
    }
}
