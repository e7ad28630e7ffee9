/*
 * Supplies ListView rows for the answers to one question, one QuestionTwoAdatper row per
 * QuestionTwoBean.AnswerListBean. Each row shows the answerer, a text answer or a voice MusicBar,
 * a praise count, the elapsed time and a best-answer button. The owner sets questionType, status,
 * Time and the two callbacks, and getView reads them for every row it draws. Praise and
 * best-answer clicks go back to the owner through ClickPraise and ChooseBestAnswer with the row
 * position. The ListView given to the constructor lets managePlay reach the holder of a visible
 * row and stop its bar.
 */
package com.company.project.tabuser.view.order.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.dialog.AnswerNoPassDialog;
import com.company.project.tabuser.view.order.model.QuestionTwoBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class QuestionTwoAdatper extends MyBaseAdapter {
    private int questionType = 0;
    private ClickPraise clickPraise;
    private ChooseBestAnswer chooseBestAnswer;
    private int status = 0;
    /**
     * Reference time from which each row's createTime is subtracted. It stays 0 until the owner
     * assigns it, so it must be set before rows are drawn.
     */
    public long Time;
    /**
     * Holds 1 while a dialog from showDialog is open and 0 otherwise, so repeated getView calls do
     * not stack dialogs.
     */
    private int TAG = 0;
    private ListView listView;
    /**
     * Position of the last row whose MusicBar was started by its own click, or -1 before any such
     * click. Text-answer clicks pass this value to managePlay.
     */
    private int Plaposition=-1;

    public QuestionTwoAdatper(Context context,ListView listView) {
        super(context);
        this.listView = listView;
    }

    @Override
    public int getCount() {
        // A null data list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The holder is stored as the tag, so recycled rows and managePlay can both reach it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_two, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final QuestionTwoBean.AnswerListBean data = (QuestionTwoBean.AnswerListBean) datas.get(position);

        ImageManager.displayNetworkImgToCircle(data.getIconUrl(), holder.srvPortrait);
        holder.tvName.setText(data.getUserName());
        holder.tvPosition.setText(data.getDescription());
        holder.tvSupport.setText(data.getPraiseCount()+"");
        holder.imgSupport.setImageResource(data.getIsPraise() == 0 ? R.mipmap.icon_thumb_up : R.mipmap.icon_thumb_up_red);
        holder.tvSupport.setTextColor(data.getIsPraise() == 0 ? context.getResources().getColor(R.color.font_color) : context.getResources().getColor(R.color.font_red));
        // An accepted answer shows a red, visible button. Any other answer turns gray, and the
        // button is hidden when status is 4 or questionType is 1.
        if (data.getIsAccept() == 1) {
            holder.btBest.setBackgroundResource(R.color.font_red);
            holder.btBest.setVisibility(View.VISIBLE);
        } else {
            holder.btBest.setBackgroundResource(R.color.gray9);
            if (status == 4) {
                holder.btBest.setVisibility(View.GONE);
            }
            if (questionType == 1) {
                holder.btBest.setVisibility(View.GONE);
            }
        }
        // Type 1 shows the text content and hides the player; any other type shows the MusicBar
        // with the voice length and URL.
        if (data.getType() == 1) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.tvAnswer.setText(data.getContent());
            holder.musicBar.setVisibility(View.GONE);
            holder.tvAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    managePlay(listView,Plaposition);
                }
            });
            holder.tvHear.setText("看过" + data.getReadCount());
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.musicBar.setVisibility(View.VISIBLE);
            holder.musicBar.showData("", "点击播放", data.getVoiceLong(), data.getVoiceUrl());
            holder.musicBar.getViewCheck();
            holder.musicBar.getMusicLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If this bar is not playing, the click records the row and starts it. The row
                    // position then always goes to managePlay, which stops the bar if it is
                    // playing at that moment.
                    if(!holder.musicBar.isPlaying()){
                        Plaposition = position;
                        holder.musicBar.play();
                    }
                    managePlay(listView,position);
                }
            });

            holder.tvHear.setText("听过" + data.getReadCount());
        }
        // Praise clicks are wired only for status 1. The click sends the current isPraise flag and
        // the id as a string, and setClickPraise must be called first because the field is used
        // unchecked.
        if (data.getStatus() == 1) {
            holder.imgSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPraise.OnPraiseClickListener(position, data.getIsPraise(), data.getId() + "");
                }
            });
        } else {
            holder.imgSupport.setOnClickListener(null);
        }
        // With status 4 no best-answer listener is attached. Otherwise setChooseBestAnswer must be
        // called first.
        if (status != 4) {
            holder.btBest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseBestAnswer.onSelected(position, data.getId());
                }
            });
        }

        // For example, Time 10000 and createTime 4000 give 6000, which DateUtil formats before the
        // suffix is added.
        long temp = Time - data.getCreateTime();
        String timeText = DateUtil.getStringTimeFormY(temp);
        holder.tvTime.setText(timeText + "前");

        // Integer.valueOf throws NumberFormatException if the stored user id is not numeric. A
        // status-2 answer by the current user opens the dialog with its remark and hides the
        // praise row and the count.
        if (data.getStatus() == 2 && data.getMemberId() == Integer.valueOf(AppData.getInstance().getUserId())) {
            showDialog(data.getRemark());
            holder.llSupport.setVisibility(View.GONE);
            holder.tvHear.setVisibility(View.GONE);
        } else {
            holder.llSupport.setVisibility(View.VISIBLE);
            holder.tvHear.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void showDialog(String messger) {
        // The button listener dismisses the dialog and resets TAG, which lets a later getView open
        // another one.
        if (TAG == 0) {
            final AnswerNoPassDialog dialog = new AnswerNoPassDialog(context);
            dialog.setTitle("回答审核不通过");
            dialog.setContent(messger);
            dialog.setButtonText("知道了");
            dialog.setOnButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    TAG = 0;
                }
            });
            dialog.show();
            TAG = 1;
        }
    }


    public void setClickPraise(ClickPraise clickPraise) {
        this.clickPraise = clickPraise;
    }

    public void setChooseBestAnswer(ChooseBestAnswer chooseBestAnswer) {
        this.chooseBestAnswer = chooseBestAnswer;
    }

    class ViewHolder {
        @Bind(R.id.srv_portrait)
        ImageView srvPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.bt_best)
        TextView btBest;
        @Bind(R.id.tv_answer)
        TextView tvAnswer;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_hear)
        TextView tvHear;
        @Bind(R.id.img_support)
        ImageView imgSupport;
        @Bind(R.id.tv_support)
        TextView tvSupport;
        @Bind(R.id.musicBar)
        MusicBar musicBar;
        @Bind(R.id.ll_support)
        LinearLayout llSupport;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ClickPraise{
        void OnPraiseClickListener(int postion ,int TAG, String answerId);
    }

    public interface ChooseBestAnswer{
        void onSelected(int position ,int answerId);
    }

    /**
     * Converts an adapter position to a child index by subtracting the first visible position.
     * With lastPosition 7, first visible 5 and 4 children, the offset is 2, which selects the
     * third child. An off-screen position or -1 does nothing.
     */
    public void managePlay(ListView mListView, int lastPosition) {
        if (lastPosition > -1 && mListView!=null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = lastPosition - visiblePos;
            int lenth = mListView.getChildCount();
            if (offset >= 0 && offset < lenth) {
                View convertView = mListView.getChildAt(offset);
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                if(viewHolder.musicBar.isPlaying()){
                    viewHolder.musicBar.stopMusic();
                }
            }
        }
    }
}
