/*
 * Renders my questions and follow-ups. Each row shows the title, the price after a yuan sign, a
 * status label looked up by code in STATUS, and the creation time. Row views are recycled when
 * offered.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.tabuser.view.order.model.OrderFinanceBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 我的提问/跟进列表, 每行: 问题、价格、状态、时间。
 */
public class OrderFinanceAdapter extends MyBaseAdapter<OrderFinanceBean.ListBean> {
    /**
     * 下标为状态值: 1 已回答 2 待回答 3 已抢答 4 待抢答 5 已拒绝 6 已过期
     */
    private static final String[] STATUS = {"", "已回答", "待回答", "已抢答", "待抢答", "已拒绝", "已过期"};

    public OrderFinanceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_finance, null);
        }
        // Status must be 0 to 6 to index STATUS, e.g. status 3 shows 已抢答 and 0 shows an empty
        // string. The price string goes through DoubleConverUtils.getDouble before ¥ is prefixed.
        OrderFinanceBean.ListBean data = getItem(position);
        ((TextView) view.findViewById(R.id.tv_order_finance_title)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tv_order_finance_price)).setText("¥" + DoubleConverUtils.getDouble(data.getPrice()));
        ((TextView) view.findViewById(R.id.tv_order_finance_status)).setText(STATUS[data.getStatus()]);
        ((TextView) view.findViewById(R.id.tv_order_finance_time)).setText(data.getCreateTime());
        return view;
    }
}
