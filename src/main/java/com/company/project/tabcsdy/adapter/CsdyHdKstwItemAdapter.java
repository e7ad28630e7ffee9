/*
 * A ListView adapter that renders one ComAnswer per row: the author, the time since posting, view
 * and like counts, and either a prompt to unlock the answer or the unlocked text or voice content.
 * Taps are not handled here. The like icon sends what 1, and the unlock areas send what 2, to the
 * caller's Handler, each with the row position in arg1. Voice playback goes through the shared
 * MediaPlayerManager: cpos marks the row that should play, and toPlay rebinds the list so only
 * that row starts its MediaLayout.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabcsdy.widget.MediaLayout;
import com.company.project.tabcsdy.widget.MediaPlayerManager;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Description:窥视窃听笔记列表
 */
public class CsdyHdKstwItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ComAnswer> datas;
    private Context context;

    /**
     * Subtracted from each item's createTime to get the elapsed time shown in the row, so it must
     * use the same unit and epoch as createTime.
     */
    private long currentTime = 0L;
    /**
     * Compared as a string with the logged-in user id. A match makes every row show the free
     * "click to view/play" prompt.
     */
    private int twrId = 0;
    /**
     * Shown with the accepted-answer badge on rows whose isAccept is 1.
     */
    private String price ="";
    //向父类传递数据的接口
    private Handler handler;

    public CsdyHdKstwItemAdapter(Context context, List<ComAnswer> datas, long currentTime, int twrId, String price, Handler handler) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.datas = datas;
        this.currentTime = currentTime;
        this.twrId = twrId;
        this.handler = handler;
        this.price = price;
    }

    /**
     * Leaves currentTime at 0, twrId at 0 and price as an empty string, so rows show values
     * computed from those defaults.
     */
    public CsdyHdKstwItemAdapter(Context context, List<ComAnswer> datas, Handler handler) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Standard row recycling: a new row is inflated and given a ViewHolder tag, while a reused
        // row brings its holder back. Every branch below must therefore reset whatever an earlier
        // item may have changed.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_csdy_hd_kstw, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ComAnswer data = datas.get(position);

        //指点回答
        if(data.isAccept == 1){
            holder.llZjda.setVisibility(View.VISIBLE);
            holder.tvPrice.setText("¥" + MathUtil.stringKeep2Decimal(price));
        }else{
            holder.llZjda.setVisibility(View.GONE);
        }

        //头像
        ImageManager.LoadHeadIcon(data.iconUrl, holder.circleimageview);

        //主人名字
        holder.tvName.setText(data.userName);
        holder.tvDes.setText(data.description);

        //时间
        long temp = currentTime - data.createTime;
        String str = DateUtil.getStringTimeFormY(temp);
        holder.tvTime.setText(str + "前");

        //看数 赞数
        holder.tvNumK.setText(data.readCount + "");
        holder.tvNumZ.setText(data.praiseCount + "");

        //赞
        if(data.isPraise == 1) {
            holder.ivDz.setImageResource(R.mipmap.icon_thumb_up_red);
            holder.tvNumZ.setTextColor(Color.parseColor("#F85F48"));
        }else{
            holder.ivDz.setImageResource(R.drawable.ico_cszx_dz_l);
            holder.tvNumZ.setTextColor(Color.parseColor("#666666"));
        }
        // Reports a like tap as what 1 with the position in arg1. The caller does the actual like
        // and refreshes the data.
        holder.ivDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message mess = new Message();
                mess.what = 1;
                mess.arg1 = position;
                handler.sendMessage(mess);
            }
        });


        //偷听笔记类型
        if (data.type == 1) {
            //文字
            holder.tvNumKFlag.setText("看过");
            // Restores the background and gravity captured when the holder was built, undoing the
            // content styling applied further down to a recycled row.
            holder.tvHd.setVisibility(View.VISIBLE);
            holder.rlVoiceHd.setVisibility(View.GONE);
            holder.tvHd.setBackgroundDrawable(holder.tvHdBg);
            holder.tvHd.setGravity(holder.tvHdGravity);
            //判断此人是否登录
            if(userIsLogin()){
                // The asker (twrId) and the answer's own author (memberId) always get the free
                // prompt.
                if(getUserId().equals(twrId+"") || getUserId().equals(data.memberId+"")){
                    holder.tvHd.setText("点击查看");
                }else{
                    // For other logged-in users, any of the four flags isReadFree, isFree, isOpen
                    // or isBuy unlocks the row; otherwise the prompt shows listenPrice with
                    // "元偷偷看".
                    if((data.isReadFree == 1) || (data.isFree == 1)
                            || ((data.isOpen == 1)) || (data.isBuy == 1)) {
                        holder.tvHd.setText("点击查看");
                    } else {
                        holder.tvHd.setText(MathUtil.stringKeep2Decimal(data.listenPrice) + "元偷偷看");
                    }
                }
            }else{
                // When logged out, text rows check only isReadFree, isFree and isOpen.
                if((data.isReadFree == 1) || (data.isFree == 1)
                        || ((data.isOpen == 1))) {
                    holder.tvHd.setText("点击查看");
                } else {
                    holder.tvHd.setText(MathUtil.stringKeep2Decimal(data.listenPrice) + "元偷偷看");
                }
            }

        } else {
            //语音
            holder.tvNumKFlag.setText("听过");
            holder.tvHd.setVisibility(View.GONE);
            holder.rlVoiceHd.setVisibility(View.VISIBLE);
            //判断此人是否登录
            if(userIsLogin()){
                if(getUserId().equals(twrId+"") || getUserId().equals(data.memberId+"")){
                    holder.tvVoiceHd.setText("点击播放");
                }else{
                    // Voice rows use the same rules as the text rows above, with "点击播放" and "元偷偷听"
                    // as the texts.
                    if((data.isReadFree == 1) || (data.isFree == 1)
                            || ((data.isOpen == 1)) || (data.isBuy == 1)) {
                        holder.tvVoiceHd.setText("点击播放");
                    } else {
                        holder.tvVoiceHd.setText(MathUtil.stringKeep2Decimal(data.listenPrice) + "元偷偷听");
                    }
                }

            }else {
                //未登录
                if((data.isReadFree == 1) || (data.isFree == 1)
                        || ((data.isOpen == 1)) || (data.isBuy == 1)) {
                    // When logged out, voice rows also accept isBuy, unlike the text branch.
                    holder.tvVoiceHd.setText("点击播放");
                }else{
                    holder.tvVoiceHd.setText(MathUtil.stringKeep2Decimal(data.listenPrice) + "元偷偷听");
                }
            }

        }


        //窥探内容显示
        holder.musicBar.setVisibility(View.GONE);
        // Hides the music bar first so a recycled row does not keep it. A non-null
        // eavesdroppingAnswer means the content has been delivered: text replaces the prompt, and
        // otherwise a voice URL switches the row to the player.
        if (data.eavesdroppingAnswer != null) {
            //文字
            if(!StringUtils.isEmpty(data.eavesdroppingAnswer.content)){
                // Shows the answer text on tvHd with the content background and start gravity. The
                // next text-type bind restores the saved defaults.
                holder.tvHd.setText(data.eavesdroppingAnswer.content);//设置显示
                holder.tvHd.setBackgroundResource(R.drawable.bg_content);
                holder.tvHd.setGravity(Gravity.START);
                // Assumes parent is a ComListView; any other parent throws ClassCastException
                // here. During its measure pass the method returns early, so the listeners below
                // are not reassigned for this call.
                if (((ComListView) parent).isOnMeasure) {
                    return convertView;
                }
            }
            //语音
            else  if(data.eavesdroppingAnswer.voice != null && !StringUtils.isEmpty(data.eavesdroppingAnswer.voice.voiceUrl)){
                // Hides both unlock prompts and shows the MediaLayout loaded with the voice URL.
                holder.tvHd.setVisibility(View.GONE);
                holder.rlVoiceHd.setVisibility(View.GONE);
                final String audioPath = data.eavesdroppingAnswer.voice.voiceUrl;
                holder.musicBar.setVisibility(View.VISIBLE);
                holder.musicBar.showData("点击播放", audioPath);
                if (((ComListView) parent).isOnMeasure) {
                    return convertView;
                }
                // Only the row whose position equals cpos starts playback; every other bound row
                // stops its animation. After toPlay calls notifyDataSetChanged, this leaves at
                // most one row playing.
                if (position == cpos) {
                    holder.musicBar.play();
                } else {
                    holder.musicBar.stopMusicAnim();
                }

                final ViewHolder finalHolder1 = holder;
                // Tapping the row that is playing stops it. Tapping any other row, or the same row
                // when the player is idle, goes through toPlay.
                holder.musicBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(position == cpos && MediaPlayerManager.getInstance().isPlaying()){
                            finalHolder1.musicBar.stop();
                        }else {
                            toPlay(position);
                        }
                    }
                });
            }
        }



        //解锁文字
        holder.tvHd.setOnClickListener(new View.OnClickListener() {
            // Reports an unlock tap as what 2 with the position. The null check lets rows render
            // without a Handler.
            @Override
            public void onClick(View v) {
                if(handler != null){
                    Message mess = new Message();
                    mess.what = 2;
                    mess.arg1 = position;
                    handler.sendMessage(mess);
                }

            }
        });

        //解锁语音
        holder.rlVoiceHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(handler != null){
                    Message mess = new Message();
                    mess.what = 2;
                    mess.arg1 = position;
                    handler.sendMessage(mess);
                }

            }
        });

        return convertView;
    }

    /**
     * A user counts as logged in exactly when AppData holds a non-null User.
     */
    private boolean userIsLogin() {
        User user = AppData.getInstance().getUser();
        return user != null ? true : false;
    }

    public String getUserId() {
        return AppData.getInstance().getUserId();
    }

    /**
     * Holds one row's views so that getView does not look them up again on each bind. The fields
     * are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.circleimageview)
        CircleImageView circleimageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_des)
        TextView tvDes;
        @Bind(R.id.tv_hd)
        TextView tvHd;
        @Bind(R.id.rl_voice_hd)
        RelativeLayout rlVoiceHd;
        @Bind(R.id.tv_voice_hd)
        TextView tvVoiceHd;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_num_k_flag)
        TextView tvNumKFlag;
        @Bind(R.id.tv_num_k)
        TextView tvNumK;
        @Bind(R.id.iv_dz)
        ImageView ivDz;
        @Bind(R.id.tv_num_z)
        TextView tvNumZ;
        @Bind(R.id.musicBar)
        MediaLayout musicBar;
        @Bind(R.id.ll_zjda)
        LinearLayout llZjda;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        /**
         * tvHdBg and tvHdGravity are the layout's own settings for tvHd, read once just after
         * binding. getView uses them to undo the content styling on recycled rows.
         */
        Drawable tvHdBg;
        int tvHdGravity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvHdBg = tvHd.getBackground();
            tvHdGravity = tvHd.getGravity();
        }
    }

    /**
     * Position of the row chosen for playback, or -1 for none. Positions shift if the data list
     * changes, so a stale cpos can point at a different item.
     */
    private int cpos = -1;

    /**
     * Stops whatever the shared player is playing, records the new row, and rebinds all visible
     * rows. During that rebind the row equal to cpos calls play.
     */
    public void toPlay(int pos) {
        MediaPlayerManager.getInstance().stop();
        cpos = pos;
        notifyDataSetChanged();
    }

}
