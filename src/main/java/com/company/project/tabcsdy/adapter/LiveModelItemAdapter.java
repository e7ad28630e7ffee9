/*
 * Adapts a list of LiveModel broadcasts to rows showing a status label, a booking count, a title
 * and a description. getView inflates item_livemodel for new rows and reuses the ViewHolder kept
 * in the tag of recycled ones. A tap on the booking count is not handled here: it is posted as a
 * message carrying the row position to the Handler supplied by the caller, which must therefore be
 * non-null.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.tabhome.model.LiveModel;

import java.util.List;

public class LiveModelItemAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<LiveModel> datas;
    /**
     * Receives the click messages built in getView; whoever created the adapter owns and processes
     * them.
     */
    private Handler handler;

    public LiveModelItemAdapter(Context context, List<LiveModel> datas, Handler handler) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.handler = handler;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_livemodel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LiveModel data = datas.get(position);
        holder.tvNumYy.setText(data.markCount + "人预约");

        // Only an item with status 0 and isOrder 0 gets white text on the bg_yuyue_l background.
        // Every other combination, such as status 1 or isOrder 1, gets grey text and no
        // background, which also clears a background left on a recycled row.
        if (data.status == 0 && data.isOrder == 0) {
            holder.tvNumYy.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvNumYy.setBackgroundResource(R.drawable.bg_yuyue_l);
        } else {
            holder.tvNumYy.setTextColor(Color.parseColor("#666666"));
            holder.tvNumYy.setBackground(null);
        }
        holder.tvZhbTitle.setText(data.title);
        holder.tvZhbDes.setText(data.description);
        if (data.status == 0) {//0 即将直播
            holder.tvLiveStatus.setText("即将直播");
        } else if (data.status == 1) {//1 正在直播
            holder.tvLiveStatus.setText("正在直播");
        } else if (data.status == 3) {
            holder.tvLiveStatus.setText("直播回放");
        }
        // A new listener is set on each call so that a recycled row reports its current position
        // rather than the one it was first built for; the message has what set to 100 and arg1 set
        // to that position.
        holder.tvNumYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 100;
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_live_status)
        TextView tvLiveStatus;
        @Bind(R.id.tv_num_yy)
        TextView tvNumYy;
        @Bind(R.id.tv_zhb_title)
        TextView tvZhbTitle;
        @Bind(R.id.tv_zhb_des)
        TextView tvZhbDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
