/*
 * Shows a flat list of forum items two per row and opens a detail screen with the item's id when a
 * card is tapped. getCount turns the item count into a row count. getView cuts one row's items out
 * of the shared datas list, reuses or inflates the row layout with its ViewHolder kept in the view
 * tag, and then fills or hides each of the two card slots.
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
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.view.WeiClassDetailActivity;
import com.company.project.tabuser.view.order.model.OrderForumBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import java.util.List;

public class OrderForumAdatper extends MyBaseAdapter {

    public OrderForumAdatper(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Rounds the item count up to whole rows of two: 5 items give 5/2+1 = 3 rows, 4 give 4/2 =
        // 2, and 0 give 0. datas is read without a null check, so it must be set before the list
        // asks for a count.
        return datas.size() % 2 > 0 ? datas.size() / 2 + 1 : datas.size() > 0 ? getDatas().size() / 2 : 0;
    }

    @Override
    public View getView(int position, View ConvertView, ViewGroup parent) {

        int number = 2;
        // Only the last row can hold a single item: with 5 items, row 2 has 5-4 = 1 left, so
        // number becomes 1 and the sublist covers items 4 to 5.
        if (getDatas().size() - position * 2 < 2) {
            number = getDatas().size() - position * 2;
        }

        List<OrderForumBean.ListBean> subList = datas.subList(position * 2, position * 2 + number);

        ViewHolder viewHolder;
        // A row is inflated only when the list offers no view to reuse; storing the holder as the
        // tag lets later reuse skip the id lookups.
        if (ConvertView == null) {
            ConvertView = LayoutInflater.from(context).inflate(R.layout.item_order_data, null);
            viewHolder = new ViewHolder(ConvertView);
            ConvertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) ConvertView.getTag();
        }

        // Visibility is set on every pass because a reused row may have been hidden before. An
        // empty slot is INVISIBLE rather than GONE, so it still takes up its space in the row.
        if (subList.size() > 0) {
            viewHolder.llItem1.setVisibility(View.VISIBLE);
            OrderForumBean.ListBean data = subList.get(0);
            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover1);
            viewHolder.tvTime1.setText(data.getCreateTime() + "  时长" + DateUtil.timeParse(data.getVideoLong()));
            viewHolder.tvTitle1.setText(data.getTitle());
            // The listener is replaced on each bind, so a recycled row opens the item it now
            // shows; the id is sent as a string extra named "id".
            viewHolder.llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WeiClassDetailActivity.class);
                    intent.putExtra("id", (data.getId() + ""));
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.llItem1.setVisibility(View.INVISIBLE);
        }

        // The second slot repeats the first slot's binding with its own fields, and it is hidden
        // when the row has only one item.
        if (subList.size() > 1) {
            viewHolder.llItem2.setVisibility(View.VISIBLE);
            OrderForumBean.ListBean data = subList.get(1);
            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover2);
            viewHolder.tvTime2.setText(data.getCreateTime() + "  时长" + DateUtil.timeParse(data.getVideoLong()));
            viewHolder.tvTitl2.setText(data.getTitle());
            viewHolder.llItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WeiClassDetailActivity.class);
                    intent.putExtra("id", (data.getId() + ""));
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.llItem2.setVisibility(View.INVISIBLE);
        }

        return ConvertView;
    }


    /**
     * Holds the two card slots of one row; the constructor binds all eight annotated fields from
     * the inflated view at once.
     */
    class ViewHolder {
        @Bind(R.id.img_order_data_cover1)
        ImageView imgCover1;
        @Bind(R.id.tv_order_data_title1)
        TextView tvTitle1;
        @Bind(R.id.tv_order_data_time1)
        TextView tvTime1;
        @Bind(R.id.ll_order_data_item1)
        LinearLayout llItem1;

        @Bind(R.id.img_order_data_cover2)
        ImageView imgCover2;
        @Bind(R.id.tv_order_data_titl2)
        TextView tvTitl2;
        @Bind(R.id.tv_order_data_time2)
        TextView tvTime2;
        @Bind(R.id.ll_order_data_item2)
        LinearLayout llItem2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
