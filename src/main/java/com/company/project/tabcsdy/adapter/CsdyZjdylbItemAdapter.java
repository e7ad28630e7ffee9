/*
 * Fills the rows of a ListView that shows questions with their answers. An answer is either text
 * (type 1) or voice (type 2), and each row shows a praise count and a view or listen label worked
 * out from login, ownership and free or bought flags. getView recycles rows and tags the clickable
 * views with the adapter position. ViewHolder.onClick reads that tag back to find the item and
 * passes praise, pay, read and play actions to OnButtonClickListener. The updateSingleRow
 * overloads and managePlay find the row on screen for a list position and change its views
 * directly, without notifying the adapter. lastPosition is shared state: clicks and
 * updateSingleRow write it, and managePlay reads it to stop playback.
 */
package com.company.project.tabcsdy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.company.project.tabcsdy.model.CsdyAnswer;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabuser.model.User;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.utils.MathUtil;

public class CsdyZjdylbItemAdapter extends MyBaseAdapter<CsdyMoreQuestionItem> {

    /**
     * Receives the row actions. The click branches check it for null, but showData calls
     * onReadContent on it without a check, so it must be set before a text row whose bought
     * content is already loaded is shown.
     */
    private OnButtonClickListener onButtonClickListener;

    /**
     * Adapter position of the row whose voice answer was last started, or -1 if none. It is
     * written by the musicLayout click and by updateSingleRow type 2, and read by managePlay.
     */
    public int lastPosition = -1;
    /**
     * Set through bindListView and passed by ViewHolder to managePlay. While it is null, those
     * managePlay calls do nothing, so earlier playback is not stopped.
     */
    private ListView mListView;

    public CsdyZjdylbItemAdapter(Context context) {
        super(context);
    }

    public void bindListView(ListView mListView) {
        this.mListView = mListView;
    }

    public void setOnPraiseButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout_ attributes of
            // item_zjdylb_adapter are not applied. The new holder is stored in the view's tag so
            // that recycled views skip inflation and binding.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zjdylb_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CsdyMoreQuestionItem question = datas.get(position);
        // When the item is null, a recycled row keeps its previous contents and position tags.
        if (question != null) {
            holder.showData(question);
            // The position tags are rewritten on every bind because a recycled view moves between
            // positions. onClick reads them back to call getItem, and a stale tag would act on the
            // wrong item.
            holder.zanLayouot.setTag(position);
            holder.tvHd.setTag(position);
            // The tag goes on the bar's inner music layout, not on the bar itself, because the
            // musicLayout branch of onClick is keyed to that view's id.
            holder.musicBar.getMusicLayout().setTag(position);
        }

        return convertView;
    }

    /**
     * 更新列表中的点赞状态
     */
    public void updateSingleRow(ListView mListView, int posi, int isPraise, int praiseNum) {
        // Maps the adapter position to a child index. For example, if the first visible position
        // is 10, posi 12 gives child 2. posi 9 gives offset -1, and with 5 children posi 15 gives
        // offset 5; both return at once. A row off screen is drawn from its item data the next
        // time getView runs, so only the visible row is changed here.
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = posi - visiblePos;
            int lenth = mListView.getChildCount();
            if ((offset < 0) || (offset >= lenth)) {
                return;
            }
            View view = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            // Follows the same rule as showData: 0 means not praised, and any other value means
            // praised.
            if (isPraise == 0) {
                viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                viewHolder.tvZan.setTextColor(ContextCompat.getColor(context, R.color.gray9));
            } else {
                viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                viewHolder.tvZan.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
            }
            // The count is turned into a String first because TextView.setText(int) would treat
            // the number as a string resource id.
            viewHolder.tvZan.setText("" + praiseNum);
        }
    }

    /**
     * 登录状态
     */
    private boolean userIsLogin() {
        // A user counts as logged in exactly when AppData holds a non-null User.
        User user = AppData.getInstance().getUser();
        return user != null;
    }

    private String getUserId() {
        return AppData.getInstance().getUserId();
    }

    /**
     * 偷听付费以后，cell更新（type 1 文字，type 2 语音）
     */
    public void updateSingleRow(ListView mListView, int posi, EavesdroppingAnswer answer, int type) {
        // Uses the same visible-row lookup as the praise overload. If the row is off screen,
        // nothing is shown now, and later binds show the content only if the item's
        // eavesdroppingAnswer has been filled in.
        if (mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = posi - visiblePos;
            int lenth = mListView.getChildCount();
            if ((offset < 0) || (offset >= lenth)) {
                return;
            }
            View view = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            CsdyMoreQuestionItem item = getItem(posi);
            // Type 1 puts the bought text into tvHd with the content background and start gravity,
            // the same styling showData uses. Type 2 loads the voice into the bar, starts playing
            // and records lastPosition so that managePlay can stop it later. Any other type
            // changes nothing.
            switch (type) {
                case 1:
                    String content = answer.content;
                    viewHolder.tvHd.setBackgroundResource(R.drawable.bg_content);
                    viewHolder.tvHd.setGravity(Gravity.START);
                    viewHolder.tvHd.setText(content);
                    break;
                case 2:
                    String voiceUrl = answer.voice.voiceUrl;
                    viewHolder.musicBar.showData("", "点击播放", "" + answer.voice.voiceLong, voiceUrl);
                    viewHolder.musicBar.play();
                    lastPosition = posi;
                    break;
            }
        }
    }

    /**
     * 停止上一条正在播放的语音
     */
    public void managePlay(ListView mListView, int lastPosition) {
        // The parameter hides the field of the same name, and -1 means nothing to stop. The static
        // MusicBar.release is called only when the bar of that row is on screen and reports that
        // it is playing. If the row has scrolled away, this returns without releasing anything.
        if (lastPosition > -1 && mListView != null) {
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = lastPosition - visiblePos;
            int lenth = mListView.getChildCount();
            if ((offset < 0) || (offset >= lenth)) {
                return;
            }
            View view = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if (viewHolder.musicBar.isPlaying()) {
                MusicBar.release();
            }
        }
    }

    /**
     * An inner, non-static class, so every holder shares the adapter's context, listener,
     * mListView and lastPosition.
     */
    class ViewHolder implements View.OnClickListener {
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
        @Bind(R.id.tv_listen)
        TextView tvListen;
        @Bind(R.id.iv_zan)
        ImageView ivThumbUp;
        @Bind(R.id.tv_zan)
        TextView tvZan;
        @Bind(R.id.zanLayout)
        LinearLayout zanLayouot;
        @Bind(R.id.tv_hd)
        TextView tvHd;
        @Bind(R.id.musicBar)
        MusicBar musicBar;

        /**
         * The layout's own background and gravity for tvHd are captured once in initView. This
         * lets a type 1 bind undo the content styling left on a recycled row.
         */
        private Drawable defaultHdBackground;
        private int defaultHdGravity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            initView();
        }

        private void initView() {
            zanLayouot.setOnClickListener(this);
            tvHd.setOnClickListener(this);
            musicBar.setValidate(this);
            defaultHdBackground = tvHd.getBackground();
            defaultHdGravity = tvHd.getGravity();
        }

        /**
         * Each rebind must reset every view it uses, because the views may still show another
         * position's data.
         */
        void showData(CsdyMoreQuestionItem question) {
            ImageManager.displayNetworkImgToCircle(question.iconUrl, circleIcon);
            tvName.setText(question.userName);
            tvWt.setText(question.title);
            tvPrice.setText(MathUtil.priceForAppWithSign(question.price));

            // If there is no answer, the answer views, praise state and tvHd or musicBar keep
            // whatever the recycled row showed before.
            CsdyAnswer data = question.answer;
            if (data != null) {
                ImageManager.displayNetworkImgToCircle(data.iconUrl, circleimageview);
                tvZan.setText("" + data.praiseCount);
                // The elapsed time is question.currentTime minus the answer's createTime. It is
                // formatted by DateUtil and shown with the suffix marking it as time ago.
                long temp = question.currentTime - data.createTime;
                String timeStr = DateUtil.getStringTimeFormY(temp);
                tvTime.setText(timeStr + "前");
                if (data.isPraise == 0) {
                    ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                    tvZan.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                } else {
                    ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                    tvZan.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                }

                // Type 1 shows tvHd and hides the music bar, and type 2 does the reverse. Any
                // other type leaves both views as they were.
                switch (data.type) {
                    case 1:
                        // Binding a text row calls managePlay with the shared lastPosition, which
                        // stops that row's voice if it is still visible and playing.
                        managePlay(mListView, lastPosition);
                        tvHd.setVisibility(View.VISIBLE);
                        musicBar.setVisibility(View.GONE);
                        tvListen.setText("看过" + data.readCount);
                        // Restores the default styling, because a recycled row may still carry the
                        // content background and start gravity.
                        tvHd.setBackgroundDrawable(defaultHdBackground);
                        tvHd.setGravity(defaultHdGravity);
                        // readFlag becomes 1 when the logged-in user is the asker
                        // (question.memberId) or the answerer (data.memberId), or when any of
                        // isReadFree, isFree, isOpen or isBuy equals 1. Otherwise it becomes 0,
                        // and the label shows either the free text when listenPrice is 0 or the
                        // price from keep2decimal. Logged-out viewers get only the flag test. The
                        // ids are compared as Strings, so memberId is joined with "" first.
                        if (userIsLogin()) {
                            if (getUserId().equals(question.memberId + "")
                                    || getUserId().equals(data.memberId + "")) {
                                tvHd.setText("点击查看");
                                // readFlag is written onto the model item. onClick reads it later
                                // to choose between showing the content and asking to pay.
                                data.readFlag = 1;
                            } else {
                                if (data.isReadFree == 1 || data.isFree == 1 || data.isOpen == 1 || data.isBuy == 1) {
                                    tvHd.setText("点击查看");
                                    data.readFlag = 1;
                                } else {
                                    if (data.listenPrice == 0) {
                                        tvHd.setText("免费看");
                                    } else {
                                        tvHd.setText(MathUtil.keep2decimal(data.listenPrice) + "元偷偷看");
                                    }
                                    data.readFlag = 0;
                                }
                            }
                        } else {
                            if (data.isReadFree == 1 || data.isFree == 1 || data.isOpen == 1 || data.isBuy == 1) {
                                tvHd.setText("点击查看");
                                data.readFlag = 1;
                            } else {
                                if (data.listenPrice == 0) {
                                    tvHd.setText("免费看");
                                } else {
                                    tvHd.setText(MathUtil.keep2decimal(data.listenPrice) + "元偷偷看");
                                }
                                data.readFlag = 0;
                            }
                        }

                        // Content that is already present is shown at once with content styling,
                        // and onReadContent fires on every bind of this row, not only on the
                        // first.
                        if (data.eavesdroppingAnswer != null && !TextUtils.isEmpty(data.eavesdroppingAnswer.content)) {
                            String content = data.eavesdroppingAnswer.content;
                            onButtonClickListener.onReadContent(content);
                            tvHd.setBackgroundResource(R.drawable.bg_content);
                            tvHd.setGravity(Gravity.START);
                            tvHd.setText(content);
                        }
                        break;
                    case 2:
                        tvHd.setVisibility(View.GONE);
                        musicBar.setVisibility(View.VISIBLE);
                        tvListen.setText("听过" + data.readCount);
                        // Uses the same readFlag rules as the text branch, but only changes the
                        // bar's label text.
                        if (userIsLogin()) {
                            if (getUserId().equals(question.memberId + "")
                                    || getUserId().equals(data.memberId + "")) {
                                musicBar.setText("点击播放");
                                data.readFlag = 1;
                            } else {
                                if (data.isReadFree == 1 || data.isFree == 1 || data.isOpen == 1 || data.isBuy == 1) {
                                    musicBar.setText("点击播放");
                                    data.readFlag = 1;
                                } else {
                                    if (data.listenPrice == 0) {
                                        musicBar.setText("免费听");
                                    } else {
                                        musicBar.setText(MathUtil.keep2decimal(data.listenPrice) + "元偷偷听");
                                    }
                                    data.readFlag = 0;
                                }
                            }
                        } else {
                            if (data.isReadFree == 1 || data.isFree == 1 || data.isOpen == 1 || data.isBuy == 1) {
                                musicBar.setText("点击播放");
                                data.readFlag = 1;
                            } else {
                                if (data.listenPrice == 0) {
                                    musicBar.setText("免费听");
                                } else {
                                    musicBar.setText(MathUtil.keep2decimal(data.listenPrice) + "元偷偷听");
                                }
                                data.readFlag = 0;
                            }
                        }
                        // Bought voice data is loaded into the bar so that a later tap can play
                        // it. Binding alone never starts playback.
                        if (data.eavesdroppingAnswer != null && data.eavesdroppingAnswer.voice != null && !TextUtils.isEmpty(data.eavesdroppingAnswer.voice.voiceUrl)) {
                            String voiceUrl = data.eavesdroppingAnswer.voice.voiceUrl;
                            musicBar.showData("", "点击播放", "" + data.eavesdroppingAnswer.voice.voiceLong, voiceUrl);
                        }
                        break;
                }
            }
        }

        /**
         * Each branch does something only when the clicked view carries a position tag and a
         * listener is set.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_hd:
                    if (v.getTag() != null && onButtonClickListener != null) {
                        int position = (int) v.getTag();
                        CsdyMoreQuestionItem question = getItem(position);
                        CsdyAnswer data = question.answer;
                        // With readFlag 1 and content present, the text is shown in place. In
                        // every other case, including readFlag 1 with no content yet, onClickToPay
                        // is called, and updateSingleRow type 1 is how this adapter shows text
                        // obtained afterwards.
                        if (data.readFlag == 1) {
                            if (data.eavesdroppingAnswer != null && !TextUtils.isEmpty(data.eavesdroppingAnswer.content)) {
                                String content = data.eavesdroppingAnswer.content;
                                onButtonClickListener.onReadContent(content);
                                tvHd.setBackgroundResource(R.drawable.bg_content);
                                tvHd.setGravity(Gravity.START);
                                tvHd.setText(content);
                            } else {
                                onButtonClickListener.onClickToPay(position);
                            }
                        } else {
                            onButtonClickListener.onClickToPay(position);
                        }
                    }
                    break;
                case R.id.zanLayout:
                    if (v.getTag() != null && onButtonClickListener != null) {
                        int position = (int) v.getTag();
                        CsdyMoreQuestionItem data = getItem(position);
                        // An isPraise of 0 asks to praise, and any other value asks to cancel. The
                        // visible result is drawn later through the int overload of
                        // updateSingleRow.
                        if (data.answer.isPraise == 0) {
                            onButtonClickListener.onPrasie(position, data);
                        } else {
                            onButtonClickListener.onCancelPraise(position, data);
                        }
                    }
                    break;
                case R.id.musicLayout:
                    if (v.getTag() != null && onButtonClickListener != null) {
                        int position = (int) v.getTag();
                        // Tapping a different row stops the earlier one first. Tapping the same
                        // row skips this step so that the toggle below can stop it.
                        if (lastPosition != position) {
                            managePlay(mListView, lastPosition);
                        }
                        CsdyMoreQuestionItem question = getItem(position);
                        CsdyAnswer data = question.answer;
                        if (data.readFlag == 1) {
                            if (data.eavesdroppingAnswer != null && data.eavesdroppingAnswer.voice != null && !TextUtils.isEmpty(data.eavesdroppingAnswer.voice.voiceUrl)) {
                                // Acts as a toggle. A playing bar is stopped. Otherwise the voice
                                // is reloaded and started, lastPosition records this row, and
                                // onPlayMusic is sent.
                                if (musicBar.isPlaying()) {
                                    musicBar.stopMusic();
                                } else {
                                    musicBar.showData("", "点击播放", "" + data.eavesdroppingAnswer.voice.voiceLong, data.eavesdroppingAnswer.voice.voiceUrl);
                                    musicBar.play();
                                    lastPosition = position;
                                    onButtonClickListener.onPlayMusic();
                                }
                            } else {
                                onButtonClickListener.onClickToPay(position);
                            }
                        } else {
                            onButtonClickListener.onClickToPay(position);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for row actions. Each one that takes a position gets the adapter position read
     * from the tapped view's tag.
     */
    public interface OnButtonClickListener {
        void onPrasie(int position, CsdyMoreQuestionItem addData);

        void onCancelPraise(int position, CsdyMoreQuestionItem cancelPraise);

        void onPlayMusic();

        void onClickToPay(int position);

        void onReadContent(String content);
    }
}
