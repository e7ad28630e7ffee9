/*
 * Shows follow-up questions one per row, each with either a text answer or a playable voice
 * answer. When another row is played, it stops the voice row that was played before. Plaposition
 * records the row last started, and the click handlers call managePlay to stop that row's MusicBar
 * while it is still on screen. Each bind also tells the owning activity whether to show its input
 * area.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.tabuser.view.order.model.QuestionOneBean;
import com.company.project.tabuser.view.order.view.QuestionOneActivity;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class QuestionOneAdapter extends MyBaseAdapter<QuestionOneBean.ListQuestionBean> {
    /**
     * The owning screen: it is called to toggle its input area and, for position -10, to stop its
     * own player.
     */
    private QuestionOneActivity activity;
    /**
     * The list this adapter feeds; managePlay uses it to find the on-screen row for a position.
     */
    private ListView listView;

    public QuestionOneAdapter(QuestionOneActivity context, ListView listView) {
        super(context);
        this.activity = context;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // Unlike the two grid adapters, this one counts a null datas as an empty list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(final int position, View ConvertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (ConvertView == null) {
            ConvertView = LayoutInflater.from(context).inflate(R.layout.item_question_one, null);
            viewHolder = new ViewHolder(ConvertView);
            ConvertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) ConvertView.getTag();
        }

        final QuestionOneBean.ListQuestionBean data = datas.get(position);
        viewHolder.tvQuestion.setText("追问："+data.getTitle());

        //回答问题
        if (data.getCloselyAnswer() == null || data.getCloselyAnswer().getUserName() == null) {
            // With no answer, or with an answer that has no user name, the answer block is removed
            // and the activity is told to hide its input; the early return skips all answer
            // binding. Every bind updates that activity setting, so the row bound last decides it.
            viewHolder.llAnswer.setVisibility(View.GONE);
            activity.setInputContentShow(View.GONE);
            return ConvertView;
        }
        viewHolder.llAnswer.setVisibility(View.VISIBLE);
        ImageManager.displayNetworkImgToCircle(data.getCloselyAnswer().getIconUrl(), viewHolder.srvPortrait);

        // Type 1 is shown as text with the MusicBar hidden; any other type is treated as a voice
        // answer.
        if (data.getCloselyAnswer().getType() == 1) {
            viewHolder.musicBar.setVisibility(View.GONE);
            viewHolder.tvAnswer.setVisibility(View.VISIBLE);
            viewHolder.tvAnswer.setText(data.getCloselyAnswer().getContent());
            viewHolder.tvAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a text answer stops the voice row played last, if that row is still
                    // visible and playing.
                    managePlay(listView, Plaposition);
                }
            });

        } else {
            viewHolder.musicBar.setVisibility(View.VISIBLE);
            viewHolder.tvAnswer.setVisibility(View.GONE);
            // The bar is refilled on every bind, so a reused row shows this row's voice answer and
            // not the one it showed before.
            viewHolder.musicBar.showData("", "点击播放", data.getCloselyAnswer().getVoiceSize(), data.getCloselyAnswer().getVoiceUrl());
            viewHolder.musicBar.getViewCheck();
            final ViewHolder holder = viewHolder;
            viewHolder.musicBar.getMusicLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  
                    // Worked case: row 3 was played last and row 5 is tapped, so row 3 is stopped
                    // first. Row 5 is not playing, so Plaposition becomes 5 and it starts. Tapping
                    // row 5 again finds it playing and stops it through managePlay(5), and
                    // Plaposition stays 5.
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
        activity.setInputContentShow(View.VISIBLE);
        return ConvertView;
    }

    /**
     * 暂停播放 防止播放时滚动到看不见的地方还在播这种情况
     */
    public void managePlay(ListView mListView, int lastPosition) {
        // Negative positions, including the initial -1, touch no row. Example: with first visible
        // row 5, lastPosition 7 gives offset 2, which is used only if the list has more than 2
        // children; rows scrolled off screen are left alone.
        if (lastPosition > -1) {
            if (mListView != null) {
                int visiblePos = mListView.getFirstVisiblePosition();
                int offset = lastPosition - visiblePos;

                int lenth = mListView.getChildCount();
                if (offset < 0 || offset >= lenth) {
                    return;
                }
                View convertView = mListView.getChildAt(offset);
                // The child's tag is the ViewHolder set in getView, so its MusicBar is the one
                // that was started for that row.
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();

                if (viewHolder.musicBar.isPlaying()) {
                    viewHolder.musicBar.stopMusic();
                }
            }
        }
        // -10 is a separate value that asks the activity to stop its own player instead of a
        // row's.
        if (lastPosition == -10) {
            activity.MusicBarStop();
        }
    }

    /**
     * -1 means nothing has been played yet; the field is set to a row's position when that row's
     * voice answer starts.
     */
    public int Plaposition = -1;//纪录上次播放


    /**
     * Holds one question row's views; the constructor binds all five annotated fields from the
     * inflated view.
     */
    class ViewHolder {
        @Bind(R.id.tv_question)
        TextView tvQuestion;
        @Bind(R.id.srv_portrait)
        ImageView srvPortrait;
        @Bind(R.id.tv_answer)
        TextView tvAnswer;
        @Bind(R.id.ll_answer)
        LinearLayout llAnswer;
        @Bind(R.id.musicBar)
        MusicBar musicBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
