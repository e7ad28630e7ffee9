/*
 * Binds each CardsData item in the adapter's list to a row inflated from item_select_card, showing
 * the bank icon and the getBankNane text. getView reuses recycled rows through a CardViewHolder
 * stored as the row's tag, so the view lookups run once per row rather than on every bind.
 */
package com.company.project.tabuser.view.profit.view.bankcard.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.profit.view.bankcard.model.CardsData;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class CardsAdapter extends MyBaseAdapter<CardsData> {

    public CardsAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;

        // A null convertView means there is no row to recycle. The new row gets its holder as its
        // tag, so later reuse can skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_card, null);
            holder = new CardViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

        CardsData data = getItem(position);
        holder.setData(data);
        return convertView;
    }

    class CardViewHolder {
        public ImageView card_image;
        public TextView card_type;

        public CardViewHolder(View view) {
            card_image = (ImageView) view.findViewById(R.id.card_image);
            card_type = (TextView) view.findViewById(R.id.card_type);
        }

        /**
         * Both views are overwritten on every bind, so a recycled row never keeps the previous
         * item's icon or text.
         */
        public void setData(CardsData data) {
            ImageManager.Load(data.getBankIcon(), card_image);
            card_type.setText(data.getBankNane());
        }
    }
}
