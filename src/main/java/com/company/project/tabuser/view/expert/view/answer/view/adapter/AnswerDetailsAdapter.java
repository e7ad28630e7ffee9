/*
 * Binds each follow-up question in the answer screen's list to a recycled row and shows its answer
 * as text or as a playable voice bar. While binding, it reports the answer's review state to
 * AnswerDetailsActivity. getView chooses the answer branch and, on the last row only, the state of
 * the refuse button. setData fills the answer area, and managePlay stops a row's voice bar by
 * finding that row's on-screen child. Plaposition records which row last started playing; the
 * click handlers read and write it and pass it to managePlay.
 */
package com.company.project.tabuser.view.expert.view.answer.view.adapter;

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
import com.company.project.tabuser.view.expert.view.answer.view.AnswerDetailsActivity;
import com.company.project.tabuser.view.order.model.QuestionOneBean;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 适配器
 *
 */
public class AnswerDetailsAdapter extends MyBaseAdapter {
    private AnswerDetailsActivity context;
    /**
     * getView compares this with "0": that value hides the refuse button on an unanswered last
     * row, while the default empty string leaves the button shown.
     */
    private String answerShow="";
    /**
     * -1 means no row has started playing yet, so managePlay does nothing for it.
     */
    public int Plaposition=-1;  //当前播放的position
    private ListView listView;
    public AnswerDetailsAdapter(AnswerDetailsActivity context, ListView listView) {
        this.context = context;
        this.listView = listView;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row stores its holder as the tag and a reused row reads it
        // back, so each branch below sets visibility explicitly instead of relying on the layout's
        // defaults.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answer_details, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final QuestionOneBean.ListQuestionBean data = (QuestionOneBean.ListQuestionBean)datas.get(position);

        viewHolder.tvQuestion.setText("追问："+data.getTitle());
        // Each bind reports to the activity, so the activity's answer state follows whichever row
        // was bound last. Status 0 and any status other than 2 show the answer; status 2 hides it
        // and shows the remark in a dialog.
        if (data.getCloselyAnswer() != null && data.getCloselyAnswer().getUserName() != null){
            if(data.getCloselyAnswer().getStatus() ==0){
                context.setAnswerUnderReview();//审核中
                setData(viewHolder,data,position);
            }else if(data.getCloselyAnswer().getStatus() ==2){
                viewHolder.llAnswer.setVisibility(View.GONE);
                context.setAnswerNoPass();//未通过
                context.showDialog(data.getCloselyAnswer().getRemark());
            }else{
                context.setAnswerThrough(); //正常回答
                setData(viewHolder,data,position);
            }
        }else{
            viewHolder.llAnswer.setVisibility(View.GONE);
            context.setAdapterNoAnswer();
        }

        // Only the last row can show the refuse button. Its text and listener are reset first
        // because a recycled row may still carry the "已拒绝" text or the click handler of an earlier
        // item.
        if (position == datas.size()-1){
            viewHolder.refuse.setVisibility(View.VISIBLE);
            viewHolder.refuse.setText(viewHolder.refuseText);
            viewHolder.refuse.setOnClickListener(null);
            if(data.getStatus() ==2){
                viewHolder.refuse.setText("已拒绝");
                context.setNoinput();
            }else if(data.getStatus() ==3){
                context.setNoinput();
            }else if(data.getCloselyAnswer() != null && data.getCloselyAnswer().getUserName() != null){
                viewHolder.refuse.setVisibility(View.GONE);
            }else {
                if ("0".equals(answerShow)){
                    viewHolder.refuse.setVisibility(View.GONE);
                }else{
                    viewHolder.refuse.setVisibility(View.VISIBLE);
                    viewHolder.refuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.refuse(data.getId()+"",position);
                        }
                    });
                }
            }
        }else {
            viewHolder.refuse.setVisibility(View.GONE);
        }
        context.LyItemShow(); //显示布局
        return convertView;
    }


    /**
     * The caller has already checked that getCloselyAnswer() is non-null, and this method
     * dereferences it throughout.
     */
    private void setData(final ViewHolder viewHolder, QuestionOneBean.ListQuestionBean data, final int position){
        viewHolder.llAnswer.setVisibility(View.VISIBLE);

        ImageManager.displayNetworkImgToCircle(data.getCloselyAnswer().getIconUrl(), viewHolder.srvPortrait);

        // Type 1 is a text answer, and any other type is treated as voice. Tapping the text stops
        // whichever voice row Plaposition records.
        if (data.getCloselyAnswer().getType() == 1){ //文字
            viewHolder.tvAnswer.setVisibility(View.VISIBLE);
            viewHolder.musicBar.setVisibility(View.GONE);
            viewHolder.tvAnswer.setText(data.getCloselyAnswer().getContent());
            viewHolder.tvAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    managePlay(listView,Plaposition);
                }
            });
        }else{ //语音
            viewHolder.tvAnswer.setVisibility(View.GONE);
            viewHolder.musicBar.setVisibility(View.VISIBLE);
            viewHolder.musicBar.showData("","点击播放",data.getCloselyAnswer().getVoiceSize(),data.getCloselyAnswer().getVoiceUrl());
            viewHolder.musicBar.getViewCheck(); //检查播放状态
            // Example: row 2 is playing and row 5 is tapped. Row 2 is stopped first; then row 5,
            // which is not playing, becomes Plaposition and starts. Tapping row 5 again finds it
            // playing and stops it through managePlay.
            viewHolder.musicBar.getMusicLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先回复上一个item
                    if (Plaposition !=position){
                        managePlay(listView,Plaposition);
                    }

                    //判断是否在播放
                    if (!viewHolder.musicBar.isPlaying()){
                        //转换当前position
                        Plaposition =position;
                        viewHolder.musicBar.play();
                    }else{
                        managePlay(listView,Plaposition);
                    }
                }
            });
        }
    }

    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Saves the refuse button's original layout text so that getView can restore it on the
            // last row.
            refuseText = refuse.getText();
        }
        CharSequence refuseText;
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
        @Bind(R.id.refuse)
        TextView refuse;
    }

    /**
     * 播放管理  暂停
     */
    public void managePlay(ListView mListView, int lastPosition) {//传入参数  上一次播放的position
        // Only a row currently on screen can be stopped, and its child index is its position minus
        // the first visible position. Example: with first visible 4, lastPosition 6 gives child 2,
        // while a row scrolled out of view is left alone. Each child is expected to carry the
        // holder tag set in getView.
        if (lastPosition>-1){

            //重置上一次点击得item
            if ( mListView  != null){

                // 判断你滑动的时候有多少是没有显示出来的 必须减去它 否则取得不对
                int visiblePos = mListView.getFirstVisiblePosition();

                int offset = lastPosition - visiblePos ;
                int lenth = mListView.getChildCount();

                if (offset>=0 && offset<lenth){
                    View convertView = mListView.getChildAt(offset) ;

                    AnswerDetailsAdapter.ViewHolder viewHolder = (AnswerDetailsAdapter.ViewHolder) convertView.getTag();

                    //只停止上一次的
                    if (viewHolder.musicBar.isPlaying()) {
                        viewHolder.musicBar.stopMusic();
                    }

                }

            }
        }

        // The value -10 instead forwards to the activity's MusicBarStop, separately from the
        // branch above.
        if (lastPosition==-10){
            context.MusicBarStop();
        }
    }

    public void setAnswerShow(String answerShow){
        this.answerShow = answerShow;
    }
}
