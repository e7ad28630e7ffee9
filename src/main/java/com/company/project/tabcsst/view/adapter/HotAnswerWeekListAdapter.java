/*
 * Shows AnswerWeek items with a buy button on items not yet bought and passes buy clicks on to a
 * listener. getView reuses or inflates a row, fills it through showData, and then stores the row's
 * position in buyBtn's tag. The holder's onClick reads that tag back, fetches the item with
 * getItem and hands it to the listener set through setOnBuyButtonClickListener. While no listener
 * is set, clicks do nothing.
 */
package com.company.project.tabcsst.view.adapter;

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
import com.company.project.tabcsst.model.AnswerWeek;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class HotAnswerWeekListAdapter extends MyBaseAdapter<AnswerWeek> {

    /**
     * Null until setOnBuyButtonClickListener is called. It is read at click time, so a listener
     * set after rows are shown still gets their clicks.
     */
    private OnBuyButtonClickListener onBuyButtonClickListener;
    public interface OnBuyButtonClickListener {
        void onBuyButtonClick(AnswerWeek answerWeek);
    }
    public HotAnswerWeekListAdapter(Context context) {
        super(context);
    }
    public void setOnBuyButtonClickListener(
            OnBuyButtonClickListener onBuyButtonClickListener) {
        this.onBuyButtonClickListener = onBuyButtonClickListener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_hot_week_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.showData(getItem(position));
        // Set on every call because a recycled row may come from another position. For example, a
        // row first shown at position 2 and reused for position 7 gets tag 7, so a click then buys
        // item 7.
        holder.buyBtn.setTag(position);
        return convertView;
    }

    /**
     * Not static, because onClick needs the adapter's listener field and getItem.
     */
    class ViewHolder implements View.OnClickListener{
        @Bind(R.id.imgIv)
        ImageView imgIv;
        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.priceTv)
        TextView priceTv;
        @Bind(R.id.detailBtn)
        TextView detailBtn;
        @Bind(R.id.buyBtn)
        TextView buyBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void showData(AnswerWeek data) {
            ImageManager.Load(data.imgUrl, imgIv);
            nameTv.setText(data.title);
            contentTv.setText(data.description);
            priceTv.setText(MathUtil.priceForAppWithSign(data.price));
            // When isBuy is 0 only the buy button shows; any other value shows only the detail
            // button.
            if (data.isBuy == 0) {
                detailBtn.setVisibility(View.GONE);
                buyBtn.setVisibility(View.VISIBLE);
            } else {
                detailBtn.setVisibility(View.VISIBLE);
                buyBtn.setVisibility(View.GONE);
            }
            // The same holder is set each time, and setOnClickListener replaces the previous
            // listener, so one click still fires once.
            buyBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.buyBtn:
                    if (v.getTag() != null && onBuyButtonClickListener != null) {
                        // setTag(position) boxed the int as an Integer, and this cast unboxes it.
                        int position = (int) v.getTag();
                        final AnswerWeek answerWeek = getItem(position);
                        onBuyButtonClickListener.onBuyButtonClick(answerWeek);
                    }
                    break;
            }
        }
    }




}
