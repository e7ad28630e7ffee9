/*
 * Binds CsdyWtItem records into one of three row layouts: a question with a voice answer, a
 * question with a text answer, or an open question with its price, countdown and latest answer.
 * Rows do not handle their follow and answer controls themselves. Those controls post a Message to
 * the Handler given to the constructor, with what 1 for follow, what 2 for the answer and arg1 set
 * to the row position. Voice playback is coordinated through cpos and the shared
 * MediaPlayerManager: toPlay stops the player, records the position and redraws the list, and the
 * next getView for that row starts its MediaLayout.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabcsdy.widget.MediaLayout;
import com.company.project.tabcsdy.widget.MediaPlayerManager;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CsdyWtItemAdapter extends BaseAdapter {


    /**
     * Kept by reference, not copied, so the caller's later edits to the list show up once
     * notifyDataSetChanged is called.
     */
    private List<CsdyWtItem> datas;
    private LayoutInflater inflater;
    /**
     * May be null; every click listener checks it before sending, so a null handler makes the
     * follow and answer controls do nothing.
     */
    private Handler handler;

    public CsdyWtItemAdapter(Context context, List<CsdyWtItem> datas, Handler handler) {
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
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1 and 2), or ListView's recycler
        // rejects the type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 2 with an answer of type 1 maps to view type 1, the text-answer layout. Item
        // type 2 with any other answer, or with no answer, maps to 0, the voice layout. Every
        // other item type maps to 2, the open-question layout. For example, type 2 with a null
        // answer gives 0, and type 3 gives 2.
        CsdyWtItem data = (CsdyWtItem) datas.get(position);
        if (data.type == 2) {
            if (data.answer != null && data.answer.type == 1) {
                return 1;
            }
            return 0;
        }
        return 2;
    }

    private Context context;
    /**
     * Position of the row selected for voice playback; -1 means none. Only toPlay changes it.
     */
    private int cpos = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CsdyWtItem data = datas.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                //语音
                convertView = inflater.inflate(R.layout.item_csdy_dy1, null);
                final TextView tv_wt = (TextView) convertView.findViewById(R.id.tv_wt);
                CircleImageView circleimageview = (CircleImageView) convertView.findViewById(R.id.circleimageview);
                RelativeLayout rl_voice_hd = (RelativeLayout) convertView.findViewById(R.id.rl_voice_hd);
                TextView tv_voice_hd = (TextView) convertView.findViewById(R.id.tv_voice_hd);
                TextView tv_num_tg = (TextView) convertView.findViewById(R.id.tv_num_tg);
                final TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                final TextView tv_tj = (TextView) convertView.findViewById(R.id.tv_tj);
                final TextView tv_des = (TextView) convertView.findViewById(R.id.tv_des);
                TextView tv_ygz = (TextView) convertView.findViewById(R.id.tv_ygz);
                LinearLayout ll_gz = (LinearLayout) convertView.findViewById(R.id.ll_gz);
                final MediaLayout musicBar = (MediaLayout) convertView.findViewById(R.id.musicBar);
                tv_wt.setText(data.title);
                // Without an answer, only the question title is set; the rest of the row keeps its
                // layout defaults and no listeners are attached.
                if (data.answer == null) {
                    break;
                }
                ImageManager.LoadHeadIcon(data.answer.iconUrl, circleimageview);
              tv_num_tg.setText("听过" + data.answer.readCount);
                tv_name.setText(data.answer.userName);
                if (data.answer.isRecommend == 1) {
                    tv_tj.setVisibility(View.VISIBLE);
                } else {
                    tv_tj.setVisibility(View.GONE);
                }
                tv_des.setText(data.answer.description);
                if (data.answer.attention == 1) {
                    ll_gz.setVisibility(View.GONE);
                    tv_ygz.setVisibility(View.VISIBLE);
                } else {
                    ll_gz.setVisibility(View.VISIBLE);
                    tv_ygz.setVisibility(View.GONE);
                }
                //1:自己提问的问题查看自己的所有回答
                if (userIsLogin()) {
                    // Member ids are turned into strings by appending an empty string before
                    // comparing. For example, memberId 42 compares as "42" against the stored user
                    // id.
                    if (getUserId().equals(data.memberId + "") || getUserId().equals(data.answer.memberId + "")) {
                        tv_voice_hd.setText("点击播放");
                    } else {
                        if (data.answer.isReadFree == 1 || data.answer.isFree == 1 || data.answer.isOpen == 1 || data.answer.isBuy == 1) {
                            tv_voice_hd.setText("点击播放");
                        } else {
                            if (Double.valueOf(data.answer.listenPrice) == 0) {
                                tv_voice_hd.setText("免费听");
                            } else {
                                tv_voice_hd.setText(MathUtil.stringKeep2Decimal(data.answer.listenPrice) + "元偷偷听");
                            }
                        }
                    }
                } else {
                    if (data.answer.isReadFree == 1 || data.answer.isFree == 1 || data.answer.isOpen == 1 || data.answer.isBuy == 1) {
                        tv_voice_hd.setText("点击播放");
                    } else {
                        if (Double.valueOf(data.answer.listenPrice) == 0) {
                            tv_voice_hd.setText("免费听");
                        } else {
                            tv_voice_hd.setText(MathUtil.stringKeep2Decimal(data.answer.listenPrice) + "元偷偷听");
                        }
                    }

                }

                // The cast requires the parent to be a ComListView; any other parent fails here.
                ComListView lv = (ComListView) parent;
                // Playback and click wiring happen only when the parent's isOnMeasure is false.
                // While it is true, the row shows only the text content set above.
                if (!lv.isOnMeasure) {
                    // A non-empty eavesdropped voice URL swaps the priced button for the
                    // MediaLayout player.
                    if (data.answer.eavesdroppingAnswer != null && data.answer.eavesdroppingAnswer.voice != null && !StringUtils.isEmpty(data.answer.eavesdroppingAnswer.voice.voiceUrl)) {

                        rl_voice_hd.setVisibility(View.GONE);
                        String path = data.answer.eavesdroppingAnswer.voice.voiceUrl;
                        musicBar.setVisibility(View.VISIBLE);
                        musicBar.showData("点击播放", path);

                        // This is how a toPlay call takes effect: the redraw it triggers reaches
                        // this row with position equal to cpos, and playback starts.
                        if (position == cpos) {
                            musicBar.play();
                        }
                        musicBar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Tapping the selected row while the shared player is playing
                                // stops it. Any other tap goes through toPlay. For example, with
                                // cpos 3 and audio playing, tapping row 3 stops it. Tapping row 5
                                // instead stops the player, sets cpos to 5 and redraws, so row 5
                                // starts playing.
                                if (position == cpos && MediaPlayerManager.getInstance().isPlaying()) {
                                    musicBar.stop();
                                } else {
                                    toPlay(position);
                                }

                            }
                        });
                    }
                    // Attached even when the button was hidden by the player branch above; it
                    // reports the row as a what 2 message.
                    rl_voice_hd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (handler != null) {
                                Message mess = new Message();
                                mess.what = 2;
                                mess.arg1 = position;
                                handler.sendMessage(mess);
                            }
                        }
                    });
                    // Runs after the attention branch so that, on the user's own answer, both the
                    // follow button and the followed label are hidden, whatever the attention
                    // value is.
                    if (!StringUtils.isEmpty(getUserId()) && getUserId().equals(data.answer.memberId + "")) {

                        tv_ygz.setVisibility(View.GONE);
                        ll_gz.setVisibility(View.GONE);
                    }


                    // Posts the follow request as a what 1 message carrying the row position.
                    ll_gz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (handler != null) {
                                Message mess = new Message();
                                mess.what = 1;
                                mess.arg1 = position;

                                handler.sendMessage(mess);

                            }
                        }
                    });
                }
                break;
            case 1:
                // Text-answer layout. The labels follow the same owner, flag and price rules as
                // the voice row, using the read wording.
                convertView = inflater.inflate(R.layout.item_csdy_dy2, null);
                TextView tv_wt2 = (TextView) convertView.findViewById(R.id.tv_wt);
                CircleImageView circleimageview2 = (CircleImageView) convertView.findViewById(R.id.circleimageview);
                TextView tv_hd = (TextView) convertView.findViewById(R.id.tv_hd);
                TextView tv_num_tg2 = (TextView) convertView.findViewById(R.id.tv_num_tg);
                TextView tv_name2 = (TextView) convertView.findViewById(R.id.tv_name);
                TextView tv_tj2 = (TextView) convertView.findViewById(R.id.tv_tj);
                TextView tv_des2 = (TextView) convertView.findViewById(R.id.tv_des);
                TextView tv_ygz2 = (TextView) convertView.findViewById(R.id.tv_ygz);
                LinearLayout ll_gz2 = (LinearLayout) convertView.findViewById(R.id.ll_gz);
                tv_wt2.setText(data.title);
                ImageManager.LoadHeadIcon(data.answer.iconUrl, circleimageview2);
                tv_num_tg2.setText("看过" + data.answer.readCount);
                tv_name2.setText(data.answer.userName);
                if (data.answer.isRecommend == 1) {
                    tv_tj2.setVisibility(View.VISIBLE);
                } else {
                    tv_tj2.setVisibility(View.GONE);
                }
                tv_des2.setText(data.answer.description);
                if (data.answer.attention == 1) {
                    ll_gz2.setVisibility(View.GONE);
                    tv_ygz2.setVisibility(View.VISIBLE);
                } else {
                    ll_gz2.setVisibility(View.VISIBLE);
                    tv_ygz2.setVisibility(View.GONE);
                }


                if (userIsLogin()) {
                    if (getUserId().equals(data.memberId + "") || getUserId().equals(data.answer.memberId + "")) {
                        tv_hd.setText("点击查看");
                    } else {
                        if (data.answer.isReadFree == 1 || data.answer.isFree == 1 || data.answer.isOpen == 1 || data.answer.isBuy == 1) {
                            tv_hd.setText("点击查看");
                        } else {
                            if (Double.valueOf(data.answer.listenPrice) == 0) {
                                tv_hd.setText("免费看");
                            } else {
                                tv_hd.setText(MathUtil.stringKeep2Decimal(data.answer.listenPrice) + "元偷偷看");
                            }
                        }
                    }
                } else {
                    if (data.answer.isReadFree == 1 || data.answer.isFree == 1 || data.answer.isOpen == 1 || data.answer.isBuy == 1) {
                        tv_hd.setText("点击查看");
                    } else {
                        if (Double.valueOf(data.answer.listenPrice) == 0) {
                            tv_hd.setText("免费看");
                        } else {
                            tv_hd.setText(MathUtil.stringKeep2Decimal(data.answer.listenPrice) + "元偷偷看");
                        }
                    }

                }

                tv_hd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null) {
                            Message mess = new Message();
                            mess.what = 2;
                            mess.arg1 = position;
                            handler.sendMessage(mess);
                        }
                    }
                });
                // As in the voice row, this must follow the attention branch to hide both follow
                // views on the user's own answer.
                if (!StringUtils.isEmpty(getUserId()) && getUserId().equals(data.answer.memberId + "")) {
                    tv_ygz2.setVisibility(View.GONE);
                    ll_gz2.setVisibility(View.GONE);
                }
                ll_gz2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null) {
                            Message mess = new Message();
                            mess.what = 1;
                            mess.arg1 = position;
                            handler.sendMessage(mess);
                        }
                    }
                });
                // Eavesdropped text content, when present, overwrites the label chosen above with
                // the answer text itself, so this step must stay after the label logic. The what 2
                // click listener stays attached.
                if (data.answer.eavesdroppingAnswer != null && !StringUtils.isEmpty(data.answer.eavesdroppingAnswer.content)) {
                    tv_hd.setText(data.answer.eavesdroppingAnswer.content);
                    tv_hd.setBackgroundResource(R.drawable.bg_content);
                    tv_hd.setGravity(Gravity.START);
                }
                ComListView lv2 = (ComListView) parent;
                if (!lv2.isOnMeasure) {
                }
                break;
            case 2:
                // Open-question layout: the asker's avatar, name and price, the title, a status
                // line, and the latest answer if there is one.
                convertView = inflater.inflate(R.layout.item_csdy_dy3, null);
                CircleImageView circleimageview3 = (CircleImageView) convertView.findViewById(R.id.circleimageview);
                TextView tv_name3 = (TextView) convertView.findViewById(R.id.tv_name);
                TextView tv_price3 = (TextView) convertView.findViewById(R.id.tv_price);
                TextView tv_wt3 = (TextView) convertView.findViewById(R.id.tv_wt);
                TextView tv_hddes3 = (TextView) convertView.findViewById(R.id.tv_hddes);
                RelativeLayout rl_hd = (RelativeLayout) convertView.findViewById(R.id.rl_hd);
                TextView tv_name_hd = (TextView) convertView.findViewById(R.id.tv_name_hd);
                TextView tv_des3 = (TextView) convertView.findViewById(R.id.tv_des);
                TextView tv_time_hd = (TextView) convertView.findViewById(R.id.tv_time_hd);
                ImageManager.LoadHeadIcon(data.iconUrl, circleimageview3);
                tv_name3.setText(data.userName);
                // A zero price shows the free label; any other price is prefixed with the yen sign
                // and formatted by MathUtil.stringKeep2Decimal.
                if (Double.valueOf(data.price) == 0) {
                    tv_price3.setText("免费");
                } else {
                    tv_price3.setText("¥" + MathUtil.stringKeep2Decimal(data.price));
                }
                tv_wt3.setText(data.title);

                // Statuses 3 and 4 show only the answer count. Any other status shows the time
                // left, failureTime minus currentTime, formatted by DateUtil.getStringTimeForm.
                // For example, failureTime 9000 and currentTime 6000 pass 3000, and with
                // answerCount 2 the line becomes the remaining text, a bar, then the count. With
                // no answers yet, only the remaining time appears.
                if (data.status == 4 || data.status == 3) {

                    tv_hddes3.setText(data.answerCount + "人已抢答");
                } else {
                    long time = data.failureTime - data.currentTime;
                    String last = DateUtil.getStringTimeForm(time);
                    if (data.answerCount > 0) {
                        tv_hddes3.setText("还剩" + last + " | " + data.answerCount + "人已抢答");
                    } else {
                        tv_hddes3.setText("还剩" + last);
                    }
                }

                // An answer counts as present only when it exists and its id is non-zero;
                // otherwise the whole answer block is hidden. Elapsed time uses the item's
                // currentTime, not the device clock, and is formatted by getStringTimeFormY with
                // the ago suffix.
                if (data.answer != null && data.answer.id != 0) {
                    tv_name_hd.setText(data.answer.userName);
                    tv_des3.setText(" | " + data.answer.description);
                    long time = data.currentTime - data.answer.createTime;
                    String last = DateUtil.getStringTimeFormY(time);
                    tv_time_hd.setText(last + "前");
                } else {
                    rl_hd.setVisibility(View.GONE);
                }

                ComListView lv3 = (ComListView) parent;
                if (!lv3.isOnMeasure) {

                }
                break;
        }
        return convertView;
    }

    /**
     * Logged in means AppData currently holds a User object.
     */
    private boolean userIsLogin() { //用户是否登录

        User user = AppData.getInstance().getUser();
        if (user != null)
            return true;
        return false;
    }

    public String getUserId() {
        return AppData.getInstance().getUserId();
    }

    /**
     * Stops whatever the shared player is playing and selects pos. The full redraw then lets
     * getView start playback for that row.
     */
    public void toPlay(int pos) {
        MediaPlayerManager.getInstance().stop();
        this.cpos = pos;
        this.notifyDataSetChanged();
    }
}
