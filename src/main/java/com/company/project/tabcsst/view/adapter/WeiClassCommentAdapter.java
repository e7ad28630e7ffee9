/*
 * Adapts a list of WeiClassComment items to rows showing the author, date, text and praise count,
 * plus one optional reply with its own praise count. getView reuses rows through a ViewHolder in
 * the row's tag and writes the item's position into the tags of both praise areas. A click on
 * either area reads that position back and tells the registered listener to praise or to cancel,
 * depending on the current isPraise. updateSingleRow lets a caller repaint one praise area of a
 * visible row with new values, without a full redraw.
 */
package com.company.project.tabcsst.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.model.Reply;
import com.company.project.tabcsst.model.WeiClassComment;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class WeiClassCommentAdapter extends MyBaseAdapter<WeiClassComment> {

    /**
     * Null until set; clicks are ignored while it is null.
     */
    private OnPraiseButtonClickListener onPraiseButtonClickListener;

    public void setOnPraiseButtonClickListener(OnPraiseButtonClickListener listener) {
        this.onPraiseButtonClickListener = listener;
    }

    public WeiClassCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_weiclass_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WeiClassComment comment = getItem(position);
        holder.showData(comment);

        // The position tags are rewritten on every call because a recycled row's layouts still
        // carry the position of their earlier item. onClick relies on these tags to find the
        // clicked item.
        holder.zanLayout.setTag(position);
        holder.replyZanLayout.setTag(position);

        return convertView;
    }


    /**
     * type 1 repaints the comment's own praise icon, color and count; type 2 repaints the reply's;
     * any other value does nothing. isPraise 0 selects the unpraised look and any other value the
     * praised one. Only the views change, not the item's isPraise or praiseNum, so a later getView
     * shows the stored values unless the caller has updated the item.
     */
    public void updateSingleRow(ListView mListView, int posi, int isPraise, int praiseNum, int type) {
        if (mListView != null) {
            // 获取当前第一条显示的item的下标
            int visiblePos = mListView.getFirstVisiblePosition();
            // Example: with first visible 3 and posi 6 the child index is 3. For a row scrolled
            // out of view the offset falls outside 0 to childCount-1 and nothing is repainted.
            int offset = posi - visiblePos;

            int lenth = mListView.getChildCount();
            if (offset < 0 || offset >= lenth) {
                return;
            }

            View convertView = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();

            switch (type) {
                case 1:
                    if (isPraise == 0) {
                        viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                        viewHolder.zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                    } else {
                        viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                        viewHolder.zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                    }

                    // praiseNum + "" turns the int into text, because setText with a plain int
                    // would treat it as a string resource id.
                    viewHolder.zanNumTv.setText(praiseNum + "");
                    break;
                case 2:
                    if (isPraise == 0) {
                        viewHolder.replyIvThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                        viewHolder.replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                    } else {
                        viewHolder.replyIvThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                        viewHolder.replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                    }

                    viewHolder.replyZanNumTv.setText(praiseNum + "");
                    break;
            }
        }
    }

    /**
     * Listens to its own two praise layouts. As an inner class it reaches the adapter's listener,
     * context and items.
     */
    class ViewHolder implements View.OnClickListener {

        @Bind(R.id.userHeadIv)
        ImageView userHeadIv;
        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.dateTv)
        TextView dateTv;
        @Bind(R.id.iv_thumb_up)
        ImageView ivThumbUp;
        @Bind(R.id.zanNumTv)
        TextView zanNumTv;
        @Bind(R.id.zanLayout)
        LinearLayout zanLayout;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.replyerName)
        TextView replyerName;
        @Bind(R.id.replyTime)
        TextView replyTime;
        @Bind(R.id.reply_iv_thumb_up)
        ImageView replyIvThumbUp;
        @Bind(R.id.reply_zanNumTv)
        TextView replyZanNumTv;
        @Bind(R.id.reply_zanLayout)
        LinearLayout replyZanLayout;
        @Bind(R.id.replyContent)
        TextView replyContent;
        @Bind(R.id.ll_reply)
        LinearLayout llReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // Registered once per holder. The item a click belongs to is read from the tag that
            // getView sets, not stored in the holder.
            zanLayout.setOnClickListener(this);
            replyZanLayout.setOnClickListener(this);
        }

        void showData(WeiClassComment bean) {
            ImageManager.displayNetworkImgToCircle(bean.memeberUrl, ImageManager.DEFAULT_HEAD_ICON_CIRCLE, userHeadIv);
            nameTv.setText(bean.memberName);

            // Dates from the current year omit the year (MM-dd HH:mm); older dates include it.
            if (DateUtil.isThisYear(bean.createTime)) {
                dateTv.setText(DateUtil.simpleFormatUnixTime(bean.createTime, "MM-dd HH:mm"));
            } else {
                dateTv.setText(DateUtil.simpleFormatUnixTime(bean.createTime, "yyyy-MM-dd HH:mm"));
            }

            contentTv.setText(bean.content);

            zanNumTv.setText(bean.praiseNum + "");
            if (bean.isPraise == 0) {
                ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
            } else {
                ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
            }

            // With no reply the whole reply block is hidden, so its views may keep an earlier
            // item's text but are not seen.
            if (bean.reply != null) {
                llReply.setVisibility(View.VISIBLE);
                Reply reply = bean.reply;

                replyerName.setText(reply.memberName);
                if (DateUtil.isThisYear(reply.createTime)) {
                    replyTime.setText(DateUtil.simpleFormatUnixTime(reply.createTime, "MM-dd HH:mm"));
                } else {
                    replyTime.setText(DateUtil.simpleFormatUnixTime(reply.createTime, "yyyy-MM-dd HH:mm"));
                }
                replyContent.setText(reply.content);

                replyZanNumTv.setText(reply.praiseNum + "");
                if (reply.isPraise == 0) {
                    replyIvThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                    replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                } else {
                    replyIvThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                    replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                }
            } else {
                llReply.setVisibility(View.GONE);
            }
        }

        /**
         * Both branches return without action when the tag or the listener is missing. The comment
         * branch passes the item to the listener. The reply branch reads isPraise from the item's
         * reply and passes only the position.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.zanLayout:
                    if (v.getTag() == null) {
                        return;
                    }

                    if (onPraiseButtonClickListener == null) {
                        return;
                    }

                    // The cast unboxes the Integer that getView stored with setTag(position).
                    int position = (int) v.getTag();
                    WeiClassComment weiClassComment = getItem(position);
                    if (weiClassComment.isPraise == 0) {
                        onPraiseButtonClickListener.onPrasie(position, weiClassComment);
                    } else {
                        onPraiseButtonClickListener.onCancelPraise(position, weiClassComment);
                    }
                    break;
                case R.id.reply_zanLayout:
                    if (v.getTag() == null) {
                        return;
                    }

                    if (onPraiseButtonClickListener == null) {
                        return;
                    }

                    position = (int) v.getTag();
                    weiClassComment = getItem(position);
                    if (weiClassComment.reply.isPraise == 0) {
                        onPraiseButtonClickListener.onReplyPraise(position);
                    } else {
                        onPraiseButtonClickListener.onReplyCancelPraise(position);
                    }
                    break;
            }
        }
    }

    /**
     * Each method receives the list position taken from the clicked layout's tag. The comment
     * methods also receive the item, and the reply methods receive only the position.
     */
    public interface OnPraiseButtonClickListener {
        void onPrasie(int postion, WeiClassComment comment);

        void onCancelPraise(int postion, WeiClassComment comment);

        void onReplyPraise(int postion);

        void onReplyCancelPraise(int postion);
    }
}
