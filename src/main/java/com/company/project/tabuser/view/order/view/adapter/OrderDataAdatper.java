/*
 * Shows order data items two per list row. Each cell has a cover, a title, the creation time with
 * a duration, and a tap that opens TrainDataDetailActivity with the item id. getCount turns the
 * flat data list into a row count. getView slices the pair for row i out of that list and fills a
 * recycled ViewHolder, hiding the second cell when the row holds only one item. Each row view is
 * inflated once, and its holder is cached in the view's tag.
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
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabuser.view.order.model.OrderDataBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import java.util.List;

public class OrderDataAdatper extends MyBaseAdapter {

    public OrderDataAdatper(Context context) {
        super(context);
    }

    /**
     * The row count is the item count halved and rounded up: 5 items give 3 rows, 4 give 2, and 0
     * give 0.
     */
    @Override
    public int getCount() {
        // two items per row
        return getDatas().size() % 2 > 0 ? getDatas().size() / 2 + 1 : datas.size() > 0 ? getDatas().size() / 2 : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Row i starts at item i*2, and distance is how many items remain from there. With 5
        // items, row 2 has distance 1, so the sublist is just item 4.
        int cellCount = 2;
        int distance = getDatas().size() - i * 2;
        if (distance < 2)
            cellCount = distance;
        // subList returns a view backed by datas, covering at most two items.
        List<OrderDataBean.ListBean> itemList = datas.subList(i * 2, i * 2 + cellCount);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_data, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every row getCount reports has at least one item, so this branch covers cell 1. The
        // INVISIBLE fallback keeps the cell's space in the row.
        if (itemList.size() > 0) {
            viewHolder.llItem1.setVisibility(View.VISIBLE);
            final OrderDataBean.ListBean data = itemList.get(0);
            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover1);
            viewHolder.tvTime1.setText(data.getCreateTime() + "  时长 " + DateUtil.timeParse(data.getVideoLong()));
            viewHolder.tvTitle1.setText(data.getTitle());
            // The new listener replaces any left by an earlier row that used this recycled view,
            // so a tap opens the item currently shown.
            viewHolder.llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TrainDataDetailActivity.class);
                    intent.putExtra("id", data.getId() + "");
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.llItem1.setVisibility(View.INVISIBLE);
        }

        // Only the last row of an odd-length list takes the else branch. INVISIBLE rather than
        // GONE keeps the empty cell's space in the row.
        if (itemList.size() > 1) {
            viewHolder.llItem2.setVisibility(View.VISIBLE);
            final OrderDataBean.ListBean data = itemList.get(1);
            ImageManager.Load(data.getImgUrl(), viewHolder.imgCover2);
            viewHolder.tvTime2.setText(data.getCreateTime() + "  时长" + DateUtil.timeParse(data.getVideoLong()));
            viewHolder.tvTitl2.setText(data.getTitle());
            viewHolder.llItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TrainDataDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    context.startActivity(intent);
                }
            });

        } else {
            viewHolder.llItem2.setVisibility(View.INVISIBLE);
        }
        return view;
    }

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
