/*
 * Lays out weekly items three per row and opens a weekly detail screen with the tapped item's id.
 * getCount converts the item count into rows. getView takes that row's slice of the list, reuses
 * the row view through the ViewHolder kept in its tag, and then fills each of the three slots in
 * turn, or hides a slot when the slice is too short.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.view.AnswerWeekDetailActivity;
import com.company.project.tabuser.view.order.model.OrderWeeklyBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import java.util.List;

public class OrderWeekAdatper extends MyBaseAdapter {

    public OrderWeekAdatper(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Rounds up to rows of three: 7 items give 7/3+1 = 3 rows, 6 give 6/3 = 2, and 0 give 0.
        // datas must be non-null here.
        return datas.size() % 3 > 0 ? datas.size() / 3 + 1 : datas.size() > 0 ? datas.size() / 3 : 0;
    }

    @Override
    public View getView(int position, View ConvertView, ViewGroup parent) {

        int number = 3;
        // Only the final row can be short: with 7 items, row 2 has 7-6 = 1 left, so the slice
        // covers items 6 to 7 and slots two and three are hidden below.
        if (getDatas().size() - position * 3 < 3) {
            number = getDatas().size() - position * 3;
        }

        List<OrderWeeklyBean.ListBean> subList = getDatas().subList(position * 3, position * 3 + number);

        ViewHolder viewHolder;
        // A new row is inflated only when no view is offered for reuse; the holder is stored as
        // the tag so that later reuse skips the id lookups.
        if (ConvertView == null) {
            ConvertView = LayoutInflater.from(context).inflate(R.layout.item_order_week, null);
            viewHolder = new ViewHolder(ConvertView);
            ConvertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) ConvertView.getTag();
        }

        // Slot visibility is reset on every bind, since a reused row may still carry INVISIBLE
        // from a short last row. INVISIBLE keeps the empty slot's space, so the remaining cards
        // stay in place.
        if (subList.size() > 0) {
            final OrderWeeklyBean.ListBean data = subList.get(0);
            viewHolder.llItem1.setVisibility(View.VISIBLE);

            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover1);
            viewHolder.tvTitle1.setText(data.getTitle());

            // The item is captured as final so the listener opens the item bound now; rebinding
            // replaces the listener on a recycled row.
            viewHolder.llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AnswerWeekDetailActivity.class);
                    intent.putExtra("id", (data.getId() + ""));
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.llItem1.setVisibility(View.INVISIBLE);
        }

        if (subList.size() > 1) {
            final OrderWeeklyBean.ListBean data = subList.get(1);
            viewHolder.llItem2.setVisibility(View.VISIBLE);

            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover2);
            viewHolder.tvTitl2.setText(data.getTitle());

            viewHolder.llItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AnswerWeekDetailActivity.class);
                    intent.putExtra("id", (data.getId() + ""));
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.llItem2.setVisibility(View.INVISIBLE);
        }

        // The third slot follows the pattern of the first two, using its own cover, title and
        // container fields.
        if (subList.size() > 2) {
            final OrderWeeklyBean.ListBean data = subList.get(2);
            viewHolder.llItem3.setVisibility(View.VISIBLE);

            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover3);
            viewHolder.tvTitl3.setText(data.getTitle());

            viewHolder.llItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AnswerWeekDetailActivity.class);
                    intent.putExtra("id", (data.getId() + ""));
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.llItem3.setVisibility(View.INVISIBLE);
        }

        return ConvertView;
    }


    /**
     * Holds the three card slots of one row, all bound from the inflated view in the constructor.
     */
    class ViewHolder {
        @Bind(R.id.img_order_week_cover1)
        ImageView imgCover1;
        @Bind(R.id.tv_order_week_title1)
        TextView tvTitle1;     
        @Bind(R.id.ll_order_week_item1)
        LinearLayout llItem1;

        @Bind(R.id.img_order_week_cover2)
        ImageView imgCover2;
        @Bind(R.id.tv_order_week_titl2)
        TextView tvTitl2;      
        @Bind(R.id.ll_order_week_item2)
        LinearLayout llItem2;

        @Bind(R.id.img_order_week_cover3)
        ImageView imgCover3;
        @Bind(R.id.tv_order_week_titl3)
        TextView tvTitl3;        
        @Bind(R.id.ll_order_week_item3)
        LinearLayout llItem3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
