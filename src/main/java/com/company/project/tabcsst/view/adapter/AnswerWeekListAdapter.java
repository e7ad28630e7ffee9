/*
 * Shows a list of AnswerWeek items, one row per item, on top of MyBaseAdapter, which supplies
 * context and getItem. getView reuses a recycled row when the list passes one in and reads its
 * ViewHolder back from the view tag; otherwise it inflates a new row and binds the views once. In
 * both cases showData then fills the row with the item's image, title, description and price.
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

public class AnswerWeekListAdapter extends MyBaseAdapter<AnswerWeek> {



    public AnswerWeekListAdapter(Context context) {
        super(context);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflater does not apply the layout params of the row's root
            // view.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_answer_week_list, null);
            holder = new ViewHolder(convertView);
            // The else branch gets the holder back only through this tag, so both branches must
            // set and read the same tag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.showData(getItem(position));
        return convertView;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Every view is written on each call because a recycled row still shows the last item's
         * values. The price branch below keeps a free item from showing a formatted zero.
         */
        void showData(AnswerWeek data){
            ImageManager.Load(data.imgUrl, imgIv);
            nameTv.setText(data.title);
            contentTv.setText(data.description);
            if(data.price == 0) //价格为0表示免费
                priceTv.setText("免费");
            else
                priceTv.setText(MathUtil.priceForAppWithSign(data.price));
        }
    }

}
