/*
 * Shows transaction rows. Each recycled or newly inflated item_transaction_details view gets the
 * description, the time and the amount. The amount goes through DoubleConverUtils.getDouble, with
 * no currency sign added here.
 */
package com.company.project.tabuser.view.profit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.tabuser.view.profit.model.TrabsactionDetailsBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 交易明细列表, 每行: 说明、时间、金额。
 */
public class TrabsactionDetailsAdapter extends MyBaseAdapter<TrabsactionDetailsBean.ListBean> {

    public TrabsactionDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_transaction_details, null);
        }
        // The adapter adds no minus sign; any sign comes from price itself, e.g. "-20" for an
        // expense.
        TrabsactionDetailsBean.ListBean data = getItem(position);
        ((TextView) view.findViewById(R.id.tv_transaction_title)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tv_transaction_date)).setText(data.getCreateTime());
        ((TextView) view.findViewById(R.id.tv_transaction_price)).setText(DoubleConverUtils.getDouble(data.getPrice()));
        return view;
    }
}
