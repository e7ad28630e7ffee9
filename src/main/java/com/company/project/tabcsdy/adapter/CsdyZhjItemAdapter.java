/*
 * Supplies list rows for CsdyZhjItem entries, each showing an avatar, name, description, follower
 * and answer counts, a recommendation marker and a price. getView inflates item_csdy_zhuangjia
 * only when no recycled row is offered, binds a ViewHolder to it through ButterKnife and stores
 * that holder as the row's tag. It then refills every view from the item at that position. The
 * constructor keeps the caller's list itself, so getCount and getItem read whatever that list
 * holds when the list view asks.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyZhjItem;
import com.brabeno.basetools.utils.MathUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CsdyZhjItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<CsdyZhjItem> datas;
    private Context context;

    public CsdyZhjItemAdapter(Context context, List<CsdyZhjItem> datas) {
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public Object getItem(int position) {
        return datas.get(position);
    }

    /**
     * Ids follow positions rather than items.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder stored as its tag; the else branch depends on that tag being
        // present on recycled rows.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_csdy_zhuangjia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CsdyZhjItem data = datas.get(position);
        // Every view is set again on each call, because a recycled row still shows the previous
        // item's values.
        ImageManager.LoadHeadIcon(data.iconUrl, holder.circleimageview);
        holder.tvName.setText(data.userName);
        holder.tvDes.setText(data.description);
        // The count is joined with a fixed suffix label, so 12 gives "12" followed by that label.
        holder.tvNumGz.setText(data.attentionCount + "人关注");
        holder.tvNumHd.setText(data.questionCount + "条回答>");
        // Both branches set visibility, since a recycled row may still carry the other state. Only
        // the value 1 shows the marker; any other value hides it.
        if (data.isRecommend == 1) {
            holder.tvTj.setVisibility(View.VISIBLE);
        }else {
            holder.tvTj.setVisibility(View.GONE);
        }
        // The price is parsed as a double. A value equal to zero, such as "0" or "0.00", shows a
        // fixed label instead of an amount. Any other value, such as "12.5", shows "¥ " followed
        // by the result of MathUtil.stringKeep2Decimal on that value.
        if (Double.valueOf(data.answerPrice) == 0) {
            holder.tvPrice.setText("免费");

        }else {
            holder.tvPrice.setText("¥ " + MathUtil.stringKeep2Decimal(data.answerPrice));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.circleimageview)
        CircleImageView circleimageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_num_gz)
        TextView tvNumGz;
        @Bind(R.id.tv_num_hd)
        TextView tvNumHd;
        @Bind(R.id.tv_tj)
        TextView tvTj;
        @Bind(R.id.tv_price)
        TextView tvPrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the current user's id from the AppData singleton; the result does not depend on any
     * row or position.
     */
    public String getUserId() {
        return AppData.getInstance().getUserId();
    }
}
