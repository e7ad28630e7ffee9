/*
 * Lists daily articles in one of two layouts chosen by the adapter-wide oeder_state. Value 0 uses
 * a try-read row with picture, summary and a praise toggle, and any other value uses a simple row
 * with only title, date and read count. updataState flips the state and redraws. getView,
 * getItemViewType and each new ViewHolder all read the state, and the view types keep holders
 * built under one layout apart from the other. Tapping a row opens the article detail when the
 * user is logged in, and the thumb in the try-read layout sends a praise or cancel request for the
 * article.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.view.SubScribArticleDetailActivity;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import org.json.JSONObject;

public class EverydaySeeColumnAdapter extends MyBaseAdapter<EveryDaySeeInfo> {

    /**
     * 0 selects the try-read layout and 1 the simple one. The field is public and read at bind
     * time, so changing it without a redraw leaves rows already on screen in the old layout.
     */
    public int oeder_state = 0;

    public EverydaySeeColumnAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only when a row is inflated. A recycled convertView keeps
            // whatever layout it was built with, which is why getItemViewType separates the two.
            if (oeder_state == 0) {
                convertView = View.inflate(context, R.layout.adapter_try_read_column, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                convertView = View.inflate(context, R.layout.adapter_simple_column, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(getItem(position));
        //试读时评论下面只有一条线
        if (oeder_state == 0) {
            // Every position is checked because recycled rows may carry a hidden line; only the
            // last row hides it. In the simple layout holder.view is never looked up and stays
            // null, so this block must stay inside the state 0 check.
            if (position == getCount() - 1) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, one per layout, so ListView keeps separate recycled views for each.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // At any moment every position returns the same type. After updataState the type changes,
        // so a row inflated under the other layout is not handed back as convertView.
        return oeder_state == 0 ? 0 : 1;
    }

    /**
     * 改变试读和精简类型的布局状态
     */
    public void updataState() {
        // Toggles between 0 and 1; any other value set directly on the field becomes 0 here.
        if (oeder_state == 0) {
            oeder_state = 1;
        } else {
            oeder_state = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Apart from the title, time, count and read_detail views, these fields are only looked up in
     * the try-read layout and stay null in the simple one.
     */
    class ViewHolder implements View.OnClickListener {
        public LinearLayout read_detail;
        public TextView try_read_title;
        public TextView read_time;
        public TextView read_num;
        public View view;
        public View ll_try;
        public View ll_sub;
        public TextView try_read;
        public ImageView try_read_pic;
        public TextView try_read_content;
        public TextView thumb_up_num;
        public ImageView try_read_up;

        private EveryDaySeeInfo curEveryDaySeeInfo;

        public ViewHolder(View convertView) {
            read_detail = (LinearLayout) convertView.findViewById(R.id.read_detail);
            try_read_title = (TextView) convertView.findViewById(R.id.try_read_title);
            read_time = (TextView) convertView.findViewById(R.id.read_time);
            read_num = (TextView) convertView.findViewById(R.id.read_num);

            // Every row opens the detail on tap; the thumb listener is added only in the try-read
            // layout.
            read_detail.setOnClickListener(this);
            // Reads the state at construction time, which matches the layout getView has just
            // inflated for this holder.
            if (oeder_state == 0) {
                view = convertView.findViewById(R.id.view);
                ll_try = convertView.findViewById(R.id.ll_try);
                ll_sub = convertView.findViewById(R.id.ll_sub);

                try_read = (TextView) convertView.findViewById(R.id.try_read);
                try_read.setVisibility(View.GONE);
                try_read_pic = (ImageView) convertView.findViewById(R.id.try_read_pic);
                try_read_content = (TextView) convertView.findViewById(R.id.try_read_content);
                thumb_up_num = (TextView) convertView.findViewById(R.id.thumb_up_num);
                try_read_up = (ImageView) convertView.findViewById(R.id.try_read_up);

                // Each try-read row hides the try_read label and the ll_try block and shows
                // ll_sub.
                ll_try.setVisibility(View.GONE);
                ll_sub.setVisibility(View.VISIBLE);
                read_time = (TextView) convertView.findViewById(R.id.read_time);
                read_num = (TextView) convertView.findViewById(R.id.read_num);
                try_read_up.setOnClickListener(this);
            }
        }

        public void setData(EveryDaySeeInfo everyDaySeeInfo) {
            curEveryDaySeeInfo = everyDaySeeInfo;
            try_read_title.setText(everyDaySeeInfo.getTitle());
            // Date formatting is left to DateUtil.getMonthAndDay, and the read count is shown with
            // a fixed text suffix.
            read_time.setText(DateUtil.getMonthAndDay(everyDaySeeInfo.getCreateTime()));
            read_num.setText(everyDaySeeInfo.getViewCount() + "人读过");
            // The picture, summary and praise views exist only in the try-read layout, so they are
            // bound only in state 0.
            if (oeder_state == 0) {
                ImageManager.Load(everyDaySeeInfo.getImgUrl(), try_read_pic);
                try_read_content.setText(everyDaySeeInfo.getSummary());
                //每日一看点赞功能
                final int isPrise = curEveryDaySeeInfo.getIsPrise();
                final int praiseCount = curEveryDaySeeInfo.getPraiseCount();
                // The count text is the same in both branches. isPrise 0 draws the unpraised icon
                // and default colour, and any other value draws the praised ones.
                if (isPrise == 0) {
                    try_read_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                    thumb_up_num.setText(praiseCount + "");
                    thumb_up_num.setTextColor(Color.parseColor("#000000"));
                } else {
                    try_read_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                    thumb_up_num.setText(praiseCount + "");
                    thumb_up_num.setTextColor(Color.parseColor("#F85F48"));

                }
            }
        }

        @Override
        public void onClick(View v) {
            // Captured at tap time, so the callbacks update the tapped article even if the row is
            // rebound before the response.
            final EveryDaySeeInfo clickedInfo = curEveryDaySeeInfo;
            final int isPrise = curEveryDaySeeInfo.getIsPrise();
            final int praiseCount = curEveryDaySeeInfo.getPraiseCount();
            switch (v.getId()) {
                case R.id.read_detail:
                    Intent intent = new Intent();
                    // The context must be a MyBaseActivity for this cast. userIsLogin decides
                    // whether to go on, and the detail screen opens only when it returns true.
                    boolean isLogin = ((MyBaseActivity) context).userIsLogin(true);
                    if (isLogin) {
                        SubScribArticleDetailActivity.go(context, curEveryDaySeeInfo.getId());
                    }
                    break;
                case R.id.try_read_up:
                    if (isPrise == 0) {
                        RequestClient.queryColumnArticlePraise(context, AppData.getInstance().getUserId(), curEveryDaySeeInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    // Example: count 7 with flag 0 becomes count 8 with flag 1 on
                                    // success. The views change only while this holder still shows
                                    // the tapped article.
                                    clickedInfo.setPraiseCount(praiseCount + 1);
                                    clickedInfo.setIsPrise(1);
                                    if (curEveryDaySeeInfo == clickedInfo) {
                                        try_read_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                                        thumb_up_num.setText(clickedInfo.getPraiseCount() + "");
                                        thumb_up_num.setTextColor(Color.parseColor("#F85F48"));
                                    }
                                }
                            }
                        });
                    } else {
                        RequestClient.cancelColumnArticlePraise(context, AppData.getInstance().getUserId(), curEveryDaySeeInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    // Reverse of the praise path: count 8 with flag 1 becomes
                                    // count 7 with flag 0 on success.
                                    clickedInfo.setPraiseCount(praiseCount - 1);
                                    clickedInfo.setIsPrise(0);
                                    if (curEveryDaySeeInfo == clickedInfo) {
                                        try_read_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                                        thumb_up_num.setText(clickedInfo.getPraiseCount() + "");
                                        thumb_up_num.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                            }
                        });
                    }
                    // Runs right after the request is sent, before its response, and only for
                    // thumb taps.
                    notifyDataSetChanged();
                    break;
            }
        }


    }
}
