/*
 * Shows payment methods from the base adapter's datas list, each cast to
 * PayListBean.ReturnMapBean, and keeps the chosen row in pay_type. getView reuses the ViewHolder
 * of a recycled view, greys out and disables rows whose isShow is "1", and for the other rows
 * reports a tap to the onSelectedListener. The check image is set from pay_type on every getView
 * call.
 */
package com.company.project.tabuser.view.profit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.profit.model.PayListBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class PayListAdapter extends MyBaseAdapter {
    private onSelectedListener onSelectedListener;
    private Context context;
    /**
     * Position of the chosen row, or -1 before any choice.
     */
    private int pay_type =-1;

    public PayListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PayListBean.ReturnMapBean data = (PayListBean.ReturnMapBean) datas.get(position);
        ImageManager.Load(data.getImg(), viewHolder.payLogo);

        // "1" marks a method whose balance is too low: the text shows the rest, as in
        // 余额不足(剩余¥3.5). The click listener is removed because a recycled view may still carry one
        // from an available row.
        if("1".equals(data.getIsShow())){
            //余额不足
            viewHolder.chackPay.setVisibility(View.INVISIBLE);
            viewHolder.payName.setText("余额不足(剩余¥" + data.getMoney() + ")");
            viewHolder.payName.setTextColor(context.getResources().getColor(R.color.text_gray));
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }else{
            viewHolder.payName.setText(data.getName());
            viewHolder.payName.setTextColor(context.getResources().getColor(R.color.font_color));
            viewHolder.chackPay.setVisibility(View.VISIBLE);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the chosen row again does nothing. A new choice calls the listener,
                // which must be set before the first tap, and checks this row at once; other rows
                // show the change the next time getView draws them.
                if (pay_type != position) {
                    onSelectedListener.Selecte(data);
                    pay_type = position;
                    viewHolder.chackPay.setImageResource(R.drawable.checkbox_true_circle);
                }

            }
        });

    }
        if (pay_type == position) {
            viewHolder.chackPay.setImageResource(R.drawable.checkbox_true_circle);
        } else {
            viewHolder.chackPay.setImageResource(R.drawable.checkbox_false_circle);
        }

        return convertView;
    }

    public void setOnSelectedListener(PayListAdapter.onSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    class ViewHolder {
        @Bind(R.id.pay_logo)
        ImageView payLogo;
        @Bind(R.id.pay_name)
        TextView payName;
        @Bind(R.id.chack_pay)
        ImageView chackPay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onSelectedListener {
        void Selecte(PayListBean.ReturnMapBean data);
    }
}
