/*
 * Lists OrderExpertBean entries one per row, each with a cover, title, description, summary,
 * subscription state and subscriber count. Tapping a row opens ColumnDetailsActivity for that
 * entry's id. getCount reports the size of datas and treats a null list as empty. getView fills a
 * recycled ViewHolder, cached in the row's tag, from the entry at the same index.
 */
package com.company.project.tabuser.view.order.view.adapter;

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
import com.company.project.tabuser.view.order.model.OrderExpertBean;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class OrderExpertAdapter extends MyBaseAdapter<OrderExpertBean.ListBean> {
    /**
     * Used both to inflate rows and to launch the details screen.
     */
    private Context context;

    public OrderExpertAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for an index in that case.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_expert, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The index maps directly to datas, one entry per row.
        final OrderExpertBean.ListBean data = datas.get(i);
        ImageManager.Load(data.getBgUrl(), holder.imgCover);
        holder.tvTitle.setText(data.getTitle());
        holder.tvIntroduction.setText(data.getDescription());
        holder.tvContent.setText(data.getSummary());
        // Status 1 shows the subscribed label; every other value shows the expired label.
        holder.tvType.setText(data.getStatus() == 1 ? "已订阅" : "已过期");
        // The listener is set on the whole row on each call, replacing the previous entry's
        // listener when the view is recycled.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColumnDetailsActivity.go(context, data.getId());
            }
        });
        holder.tvDingyue.setText(data.getOrderCount() + "人已订阅");
        return view;
    }

    class ViewHolder {
        @Bind(R.id.img_order_expert_cover)
        ImageView imgCover;
        @Bind(R.id.tv_order_expert_title)
        TextView tvTitle;
        @Bind(R.id.tv_order_expert_introduction)
        TextView tvIntroduction;
        @Bind(R.id.tv_order_expert_content)
        TextView tvContent;
        @Bind(R.id.tv_order_expert_type)
        TextView tvType;
        @Bind(R.id.tv_order_expert_dingyue)
        TextView tvDingyue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
