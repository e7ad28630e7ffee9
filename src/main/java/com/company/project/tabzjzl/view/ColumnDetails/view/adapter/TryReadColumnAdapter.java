/*
 * List adapter for TryReadColumnInfo trial-read articles. A reusable ViewHolder shows the title,
 * month and day, reader count, image and summary, plus a thumb-up (praise) button whose icon and
 * count color follow the item's isPraise flag. The holder is also the click listener for the
 * thumb-up icon. Depending on the flag it sends either a praise request or a cancel-praise
 * request, and only a successful reply changes the item's count and flag. It redraws the icon and
 * count only if the holder still shows that item. getView also hides the divider on the last row.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.model.TryReadColumnInfo;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import org.json.JSONObject;

public class TryReadColumnAdapter extends MyBaseAdapter<TryReadColumnInfo> {
    public TryReadColumnAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so the divider below is set to GONE or VISIBLE on every call;
        // otherwise a view that was once the last row would keep its divider hidden wherever it is
        // reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_try_read_column, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //最后一项隐藏分隔线
        if (position == getCount() - 1)
            holder.view.setVisibility(View.GONE);
        else
            holder.view.setVisibility(View.VISIBLE);
        holder.setData(getItem(position));
        return convertView;
    }

    /**
     * The holder is its own listener, registered once in the constructor; onClick reads
     * curTryReadColumnInfo, which setData replaces, so taps act on whichever item the row shows
     * now.
     */
    class ViewHolder implements View.OnClickListener {
        private TryReadColumnInfo curTryReadColumnInfo;
        public LinearLayout read_detail;
        public TextView try_read_title;
        public TextView try_read_time;
        public TextView try_read_num;
        public ImageView try_read_pic;
        public TextView try_read_content;
        public TextView thumb_up_num;
        public ImageView try_read_up;
        public View view;

        public ViewHolder(View convertView) {
            read_detail = convertView.findViewById(R.id.read_detail);
            try_read_title = convertView.findViewById(R.id.try_read_title);
            try_read_time = convertView.findViewById(R.id.try_read_time);
            try_read_num = convertView.findViewById(R.id.try_read_num);
            try_read_pic = convertView.findViewById(R.id.try_read_pic);
            try_read_content = convertView.findViewById(R.id.try_read_content);
            thumb_up_num = convertView.findViewById(R.id.thumb_up_num);
            try_read_up = convertView.findViewById(R.id.try_read_up);
            view = convertView.findViewById(R.id.view);
            try_read_up.setOnClickListener(this);
        }

        public void setData(TryReadColumnInfo tryReadColumnInfo) {
            curTryReadColumnInfo = tryReadColumnInfo;
            try_read_title.setText(curTryReadColumnInfo.getTitle());
            try_read_time.setText(DateUtil.getMonthAndDay(curTryReadColumnInfo.getCreateTime()));
            try_read_num.setText(curTryReadColumnInfo.getViewCount() + "人试读");
            ImageManager.Load(curTryReadColumnInfo.getImgUrl(), try_read_pic);
            try_read_content.setText(curTryReadColumnInfo.getSummary());
            // Only 0 takes the unpraised branch; any other value shows the red praised icon.
            int isPrise = curTryReadColumnInfo.getIsPraise();
            int praiseCount = curTryReadColumnInfo.getPraiseCount();
            if (isPrise == 0) {//0未标记 1已标记
                try_read_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                thumb_up_num.setText(praiseCount + "");
                thumb_up_num.setTextColor(Color.parseColor("#000000"));
            } else {
                try_read_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                thumb_up_num.setText(praiseCount + "");
                thumb_up_num.setTextColor(Color.parseColor("#F85F48"));
            }
        }

        @Override
        public void onClick(View v) {
            // Flag and count are read when the tap happens; the callbacks compute the new count
            // from this snapshot, e.g. 5 becomes 6 after a successful praise or 4 after a
            // successful cancel.
            int isPrise = curTryReadColumnInfo.getIsPraise();
            int praiseCount = curTryReadColumnInfo.getPraiseCount();
            // The tapped item is captured because the holder can be rebound to another row before
            // the reply arrives; the reply still updates this item's data.
            final TryReadColumnInfo clickedInfo = curTryReadColumnInfo;
            switch (v.getId()) {
                case R.id.try_read_up: {
                    if (isPrise == 0) {//0未标记 1已标记
                        // The request is sent with the user id from AppData and the article id; on
                        // a failed reply the item and views are left as they were.
                        RequestClient.queryColumnArticlePraise(context, AppData.getInstance().getUserId(), curTryReadColumnInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    clickedInfo.setPraiseCount(praiseCount + 1);
                                    clickedInfo.setIsPraise(1);
                                    // The icon and count are redrawn only if the holder still
                                    // shows the clicked item, so a recycled row never shows
                                    // another item's praise state.
                                    if (clickedInfo == curTryReadColumnInfo) {
                                        try_read_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                                        thumb_up_num.setText(clickedInfo.getPraiseCount() + "");
                                        thumb_up_num.setTextColor(Color.parseColor("#F85F48"));
                                    }
                                }
                            }
                        });
                    } else {
                        RequestClient.cancelColumnArticlePraise(context, AppData.getInstance().getUserId(), curTryReadColumnInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    clickedInfo.setPraiseCount(praiseCount - 1);
                                    clickedInfo.setIsPraise(0);
                                    if (clickedInfo == curTryReadColumnInfo) {
                                        try_read_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                                        thumb_up_num.setText(clickedInfo.getPraiseCount() + "");
                                        thumb_up_num.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                            }
                        });
                    }
                    // Runs as soon as the request is sent, before any reply, so the rebind it
                    // triggers still shows the old praise state; the new state appears through the
                    // callback.
                    notifyDataSetChanged();
                }
                break;
                default:
                    break;
            }
        }
    }
}
