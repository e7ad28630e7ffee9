/*
 * List adapter that shows one row per EveryDaySeeInfo audio item and reuses row views through a
 * ViewHolder kept in each view's tag. For each row it reads the locally stored playback progress
 * for the item's id, converts it to a percentage of the item's voice length, and shows that
 * percentage with the title and duration. Tapping a row opens ListenDetailActivity with the item,
 * the listen flag and the current order type, but only when the hosting activity's
 * userIsLogin(true) returns true. updataOrdertype changes the order type passed on later taps.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.music.MusicProgressData;
import com.company.project.common.utils.DateUtil;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.view.ListenDetailActivity;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class SuccessionListenAdapter extends MyBaseAdapter<EveryDaySeeInfo> {
    /**
     * Sent unchanged to ListenDetailActivity.go on every row tap.
     */
    private String listen_flag = "listen_ok";
    /**
     * Starts at 2 and is replaced by updataOrdertype; click listeners read it when tapped, so a
     * change also reaches rows that are already bound.
     */
    private int ordertype = 2;//排序方式
    public SuccessionListenAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row, so it is inflated and given a holder; a recycled
        // row already carries its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_succession_listen_column, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(getItem(position), position);
        return convertView;
    }
    /**
     * Only stores the value; no rows are redrawn, because the value is used only when a row is
     * tapped.
     */
    public void updataOrdertype(int order_type) {
        ordertype = order_type;
    }
    class ViewHolder {
        public EveryDaySeeInfo curEveryDaySeeInfo;
        public LinearLayout item_view;
        public ImageView succession_listen_pic;
        public TextView succession_listen_title;
        public TextView succession_listen_time;
        public TextView succession_listen_rate;
        public ImageView succession_listen_paly_icon;
        public ViewHolder(View convertView) {
            item_view = convertView.findViewById(R.id.item_view);
            succession_listen_pic = convertView.findViewById(R.id.succession_listen_pic);
            succession_listen_title = convertView.findViewById(R.id.succession_listen_title);
            succession_listen_time = convertView.findViewById(R.id.succession_listen_time);
            succession_listen_rate = convertView.findViewById(R.id.succession_listen_rate);
            succession_listen_paly_icon = convertView.findViewById(R.id.succession_listen_paly_icon);
        }
        public void setData(final EveryDaySeeInfo everyDaySeeInfo, int position) {
            curEveryDaySeeInfo = everyDaySeeInfo;
            //获取本地记录的进度
            MusicProgressData musicProgressData = MusicProgressData.getInstance(context);
            // Progress is looked up by the item id turned into a string.
            int progress = musicProgressData.getMusicProgress("" + curEveryDaySeeInfo.getId());
            System.out.println("播放进度:progress" + progress);
            double progressMax = MathUtil.stringToFloat(curEveryDaySeeInfo.getVoiceLong());
            // The stored progress is divided by 1000 before it is compared with the voice length,
            // e.g. 90000 / 1000 = 90 against a length of "300" gives 0.3, which becomes 30 before
            // formatting.
            double persent = ((double) (progress / 1000.0) / progressMax);
            // Caps the value at 100% when the stored progress passes the stated length; if the
            // length parses to 0, a nonzero progress gives an infinite ratio that is capped to 1
            // here.
            if (persent >= 1) persent = 1;
            String persentStr = MathUtil.keep2decimal(100 * persent);

            succession_listen_rate.setText("已播:" + persentStr + "%");
            succession_listen_title.setText(everyDaySeeInfo.getTitle());
            // Integer.parseInt needs voiceLong to be a plain integer string, or it throws
            // NumberFormatException.
            succession_listen_time.setText(DateUtil.timeParse(Integer.parseInt(curEveryDaySeeInfo.getVoiceLong())));
            // A new listener is set on each bind; it reads curEveryDaySeeInfo, so a recycled row
            // opens the item it currently shows.
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter's context to be a MyBaseActivity.
                    if (((MyBaseActivity)context).userIsLogin(true)) {
                        ListenDetailActivity.go(context, curEveryDaySeeInfo, listen_flag, ordertype);
                    }
                }
            });
        }
    }
}
