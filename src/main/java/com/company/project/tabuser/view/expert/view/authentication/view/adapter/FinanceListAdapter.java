/*
 * Fills each row of a list of answered questions with the asker, price, title and answer stats,
 * plus either the answer text or a voice player, and lets only one voice answer play at a time.
 * getView binds a new or recycled ViewHolder and attaches click handlers. Those handlers call
 * managePlay, which uses the remembered Plaposition to find the visible row that was playing and
 * stop it. Taps on the thumb icon go to the ClickPraise set through setClickPraise, which must be
 * set before any thumb is tapped because the handler calls it directly.
 */
package com.company.project.tabuser.view.expert.view.authentication.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceActivityBean;
import com.company.project.tabuser.view.order.view.adapter.QuestionTwoAdatper;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class FinanceListAdapter extends MyBaseAdapter<FinanceActivityBean.ListBean> {
    private Context context;
    /**
     * The list whose visible children managePlay searches to stop playback.
     */
    private ListView listView;
    /**
     * Adapter position of the row whose voice answer was last started, or -1 before anything has
     * played; managePlay uses it to find the row to stop.
     */
    private int Plaposition = -1;
    private QuestionTwoAdatper.ClickPraise clickPraise;

    public FinanceListAdapter(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated only when the list has no view to recycle; otherwise the holder kept
        // in the tag is reused, so every field below must be set on each call to overwrite the
        // previous row's values.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_expert_finance, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FinanceActivityBean.ListBean data = (FinanceActivityBean.ListBean) this.datas.get(position);
        ImageManager.displayNetworkImgToCircle(data.getIconUrl(), holder.circleIcon);
        holder.tvName.setText(data.getUserName());
        String str = DoubleConverUtils.getDouble(data.getPrice() + "");
        holder.tvPrice.setText("¥" + str);
        holder.tvWt.setText(data.getTitle());

        ImageManager.displayNetworkImgToCircle(data.getAnswer().getIconUrl(), holder.circleimageview);
        holder.tvHear.setText("听过 " + data.getAnswer().getReadCount());
        holder.tvZanNum.setText(data.getAnswer().getPraiseCount() + "");
        // The elapsed value is the row's current time minus the answer's creation time, both
        // parsed from strings; for example 1000 and 400 give 600, which DateUtil formats before
        // the suffix is added.
        long ta = Long.valueOf(data.getCurrentTime()) - Long.valueOf(data.getAnswer().getCreateTime());
        String strTime = DateUtil.getStringTimeFormY(ta);
        holder.tvTime.setText(strTime + "前");
        // 1 is praise
        holder.ivZan.setImageResource(data.getAnswer().getIsPraise() == 0 ? R.mipmap.icon_thumb_up : R.mipmap.icon_thumb_up_red);
        // An isPraise of 0 shows the plain thumb and the normal text colour; any other value shows
        // the red thumb and a red count.
        holder.tvZanNum.setTextColor(data.getAnswer().getIsPraise() == 0 ? context.getResources().getColor(R.color.font_color) : context.getResources().getColor(R.color.font_red));
        if (data.getAnswer().getType() == 1) {//1文字
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(data.getAnswer().getContent());
            holder.musicBar.setVisibility(View.GONE);
            // Tapping a text answer stops the voice answer that Plaposition points to, if its row
            // is still on screen.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    managePlay(listView, Plaposition);
                }
            });
        } else {
            holder.tvContent.setVisibility(View.GONE);
            holder.musicBar.setVisibility(View.VISIBLE);
            holder.musicBar.showData("", "点击播放", "", data.getAnswer().getVoiceUrl());
            holder.musicBar.getViewCheck();
            // If another row was the last to play, that row is stopped first. This row then
            // toggles: an idle bar becomes Plaposition and plays, and a playing bar causes the row
            // at Plaposition to be stopped.
            holder.musicBar.getMusicLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Plaposition != position) {
                        managePlay(listView, Plaposition);
                    }
                    if (!holder.musicBar.isPlaying()) {
                        Plaposition = position;
                        holder.musicBar.play();
                    } else {
                        managePlay(listView, Plaposition);
                    }
                }
            });
        }
        holder.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPraise.OnPraiseClickListener(position, data.getAnswer().getIsPraise(), data.getAnswer().getId() + "");
            }
        });
        return view;
    }

    public void setClickPraise(QuestionTwoAdatper.ClickPraise clickPraise) {
        this.clickPraise = clickPraise;
    }

    /**
     * Maps an adapter position to a child view. The list holds views only for visible rows, so the
     * offset is the position minus the first visible one. With lastPosition 7, first visible 5 and
     * 4 children, offset 2 selects the third child. A lastPosition of 3 gives -2 and nothing is
     * stopped; the same holds for -1 or a null list.
     */
    public void managePlay(ListView mListView, int lastPosition) {
        if (lastPosition > -1 && mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = lastPosition - visiblePos;
            // only stop playing if visible
            int lenth = mListView.getChildCount();
            if ((offset >= 0) && (offset < lenth)) {
                View convertView = mListView.getChildAt(offset);
                FinanceListAdapter.ViewHolder mlastHolder = (FinanceListAdapter.ViewHolder) convertView.getTag();
                if (mlastHolder.musicBar.isPlaying()) {
                    mlastHolder.musicBar.stopMusic();
                }
            }
        }
    }

    public interface ClickPraise {
        void OnPraiseClickListener(int position, int is_praise, String id);
    }

    public class ViewHolder {
        @Bind(R.id.circle_icon)
        ImageView circleIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_wt)
        TextView tvWt;
        @Bind(R.id.circleimageview)
        ImageView circleimageview;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_hear)
        TextView tvHear;
        @Bind(R.id.iv_zan)
        ImageView ivZan;
        @Bind(R.id.tv_zan_num)
        TextView tvZanNum;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.musicBar)
        MusicBar musicBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
