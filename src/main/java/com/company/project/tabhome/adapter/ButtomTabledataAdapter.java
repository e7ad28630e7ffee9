/*
 * Fills a list with one row per ButtomTabledata, showing its image, title, summary, time since the
 * last update, latest article title and a price with its period. getView reuses a recycled row
 * through the ViewHolder kept in the row's tag, so views are looked up once per row and later
 * calls only rebind data. The list passed in is held as is, so callers that change it must tell
 * the adapter.
 */
package com.company.project.tabhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.brabeno.basetools.utils.MathUtil;

import java.util.List;

public class ButtomTabledataAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ButtomTabledata> datas;

    public ButtomTabledataAdapter(Context context, List<ButtomTabledata> datas) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order and shift when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when there is nothing to recycle; otherwise its tag
        // gives back the holder made earlier.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_expert_class, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ButtomTabledata data = datas.get(position);
        ImageManager.Load(data.getBgUrl(), holder.tabImag, 200, 200);
        holder.tabTitle.setText(data.getTitle());
        holder.tabContent.setText(data.getSummary());
        // The elapsed time is currentTime minus updateTime, e.g. 5000 and 2000 give 3000,
        // formatted by DateUtil and followed by the "ago, updated" suffix.
        holder.tabRecentTime.setText(DateUtil.getStringTimeFormY(data.getCurrentTime() - data.getUpdateTime()) + "前更新");
        // An updateTime of 0 hides the label with INVISIBLE, which keeps its space, and both
        // branches set visibility because a recycled row keeps the previous item's state.
        if (0 == data.getUpdateTime()) {
            holder.tabRecentTime.setVisibility(View.INVISIBLE);
        } else {
            holder.tabRecentTime.setVisibility(View.VISIBLE);
        }

        // The period label is year for priceType 1 and for any value other than 2 or 3, which give
        // half year and quarter.
        String temp = "年";
        switch (data.getPriceType()) {
            case 1:
                temp = "年";
                break;
            case 2:
                temp = "半年";
                break;
            case 3:
                temp = "季度";
                break;
            default:
                break;
        }
        // A price equal to zero shows the free label; otherwise it reads as "¥", the price to two
        // decimals, "/" and the period, e.g. type 3 ends in "/季度".
        if (Double.valueOf(data.getYearPrice()) == 0) {// 免费
            holder.tabPrice.setText("免费");
        } else {
            holder.tabPrice.setText("¥" + MathUtil.stringKeep2Decimal(data.getYearPrice()) + "/" + temp);
        }

        holder.tabRecentInfo.setText(data.getArticleTitle());

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set before getView
     * reads them.
     */
    static class ViewHolder {
        @Bind(R.id.tabImag)
        ImageView tabImag;
        @Bind(R.id.tabTitle)
        TextView tabTitle;
        @Bind(R.id.tabContent)
        TextView tabContent;
        @Bind(R.id.tabRecentTime)
        TextView tabRecentTime;
        @Bind(R.id.tabRecentInfo)
        TextView tabRecentInfo;
        @Bind(R.id.tabPrice)
        TextView tabPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
