/*
 * Turns a list of CszxItem records into list rows, each showing an optional image, a date, a
 * title, a summary and a comment count. getView inflates item_cszx_list once for each new row,
 * keeps the bound ViewHolder in the view's tag and reuses it for recycled rows, so every shown
 * field is reset on each call. isTodaynew decides whether the date shows as a fixed "today" label
 * or as a formatted calendar date.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CszxItem;
import com.brabeno.basetools.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CszxItemAdapter extends BaseAdapter {
    /**
     * Formats createTime as year, month and day with Chinese unit characters; it is used only when
     * the item is not from the same day as currentTime.
     */
    private SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日");
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held as passed, not copied; getCount and getView read it on each call.
     */
    private List<CszxItem> datas;

    public CszxItemAdapter(Context context, List<CszxItem> datas) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position itself serves as the id, so an id follows the row's place in the list, not
        // the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cszx_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CszxItem data = datas.get(position);
        // Both branches set visibility because a recycled row may still carry the state of an
        // earlier item; an empty image URL collapses the image so it takes no space.
        if(StringUtils.isEmpty(data.imgUrl)){
            holder.ivImage.setVisibility(View.GONE);
        }else{
            holder.ivImage.setVisibility(View.VISIBLE);
            ImageManager.Load(data.imgUrl,holder.ivImage);
        }
        if(isTodaynew(data.createTime,data.currentTime)){
            holder.tvTime.setText("今天");
        }else{
            holder.tvTime.setText(format.format(data.createTime));
        }
        holder.tvTitle.setText(data.title);
        holder.tvDes.setText(data.summary);
        holder.tvNumPl.setText(data.commentCount);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_num_pl)
        TextView tvNumPl;
        @Bind(R.id.tv_qw)
        TextView tvQw;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Compares the local calendar year, month and day of the two millisecond times and ignores the
     * time of day. For example, two values 23 hours apart on one local day give true, while two
     * values one minute apart across midnight give false.
     */
    private boolean isTodaynew(long cur,long currentTime) {
        boolean isToday = false;
        Time time = new Time();
        time.set(cur);
        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        time.set(currentTime);
        if ((thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay)) {
            isToday = true;
        }
        return isToday;
    }
}
