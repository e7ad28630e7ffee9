/*
 * Shows the comments on a course; each comment may carry one reply, and both have a like count and
 * a like button. getView reuses or inflates a row, fills it through showData and tags both like
 * layouts with the row position. The holder's onClick reads that position, checks the item's
 * isPraise flag and calls either the like or the cancel method of the listener set through
 * setOnPraiseButtonClickListener. Once a like has changed, updateSingleRow redraws the icon,
 * colour and count of one visible row, without refreshing the rest of the list.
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
import com.company.project.tabcsst.model.TrainDataComment;
import com.brabeno.basetools.adapter.MyBaseAdapter;

/**
 * 课程评论列表
 *
 */
public class TrainDataCommentAdapter extends MyBaseAdapter<TrainDataComment> {

    /**
     * Null until setOnPraiseButtonClickListener is called. onClick does nothing while it is null.
     */
    private OnPraiseButtonClickListener onPraiseButtonClickListener;

    public TrainDataCommentAdapter(Context context) {
        super(context);
    }


    public void setOnPraiseButtonClickListener(
            OnPraiseButtonClickListener onPraiseButtonClickListener) {
        this.onPraiseButtonClickListener = onPraiseButtonClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflater does not apply the layout params of the row's root
            // view.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_weiclass_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.showData(getItem(position));
        // Both tags are set again on each call because a row may be recycled. For example, a row
        // moved from position 3 to position 8 must report 8 when clicked, or onClick would act on
        // item 3.
        holder.zanLayout.setTag(position);//点赞按钮
        holder.replyZanLayout.setTag(position);//回复点赞按钮
        return convertView;
    }



    /**
     * 更新点击了赞的列表项
     * @param mListView
     * @param posi
     * @param type 1 更新文章点赞  2 更新回复点赞
     */
    public void updateSingleRow(ListView mListView, int posi, int isPraise, int praiseNum, int type) {
        // A null list is ignored. Otherwise the adapter position is turned into a child index. For
        // example, if the first visible position is 10 and posi is 12, then offset is 2 and child
        // 2 is redrawn. A posi below 10, or one at 10 plus the child count or higher, returns
        // early because that row is not on screen. When such a row scrolls in, getView draws it
        // from the item's own fields, so the change only shows if those fields already hold it.
        if (mListView != null) {

            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = posi - visiblePos;
            int lenth=mListView.getChildCount();
            if (offset< 0 || offset >= lenth)
                return;
            View view = mListView.getChildAt(offset);
            // The child's tag is the ViewHolder that getView stored when it inflated the row.
            final ViewHolder viewHolder = (ViewHolder) view.getTag();

            // Type 1 redraws the comment's like views and type 2 the reply's; any other type
            // changes nothing. The mapping matches showData: isPraise 0 gives the thumb-up icon
            // with gray9 text, and any other value gives the praised icon with praise_text_bg
            // text.
            switch (type) {
                case 1:
                    if (isPraise == 0) {
                        viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                        viewHolder.zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                    } else {
                        viewHolder.ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                        viewHolder.zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                    }
                    // The count is joined to an empty string because setText with a plain int
                    // would be read as a string resource id.
                    viewHolder.zanNumTv.setText(praiseNum+ "");
                    break;

                case 2:
                    if (isPraise == 0) {
                        viewHolder.replyIvThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                        viewHolder.replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
                    } else {
                        viewHolder.replyIvThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                        viewHolder.replyZanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
                    }
                    viewHolder.replyZanNumTv.setText(praiseNum+ "");
                    break;
            }

        }
    }

    /**
     * 评论点赞按钮点击事件
     */
    public interface OnPraiseButtonClickListener {
        /**
         * 点赞
         * @param position
         * @param comment
         */
        void onPrasie(int position, TrainDataComment comment);

        /**
         * 取消赞
         * @param position
         * @param comment
         */
        void onCancelPraise(int position, TrainDataComment comment);

        /**
         * 点赞
         * @param position
         */
        void onReplyPraise(int position);

        /**
         * 取消赞
         * @param position
         */
        void onReplyCancelPraise(int position);
    }

    /**
     * Not static, because onClick uses the adapter's listener and getItem. The constructor runs
     * only when a row is inflated, so each recycled row keeps the click listeners it was given
     * then.
     */
    class ViewHolder implements View.OnClickListener{
        @Bind(R.id.userHeadIv)
        ImageView userHeadIv;//评论人头像
        @Bind(R.id.nameTv)
        TextView nameTv;//评论人姓名
        @Bind(R.id.dateTv)
        TextView dateTv;//评论日期
        @Bind(R.id.iv_thumb_up)
        ImageView ivThumbUp;//文章点赞
        @Bind(R.id.zanNumTv)
        TextView zanNumTv;//赞个数
        @Bind(R.id.zanLayout)
        LinearLayout zanLayout;
        @Bind(R.id.contentTv)
        TextView contentTv;//评论内容

        @Bind(R.id.replyerName)
        TextView replyerName;//回复人姓名
        @Bind(R.id.replyTime)
        TextView replyTime;//回复日期
        @Bind(R.id.reply_iv_thumb_up)
        ImageView replyIvThumbUp;//回复点赞
        @Bind(R.id.reply_zanNumTv)
        TextView replyZanNumTv;//回复赞个数
        @Bind(R.id.reply_zanLayout)
        LinearLayout replyZanLayout;

        @Bind(R.id.replyContent)
        TextView replyContent;//回复内容
        @Bind(R.id.ll_reply)
        LinearLayout llReply;//回复
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            zanLayout.setOnClickListener(this);
            replyZanLayout.setOnClickListener(this);
        }

        /**
         * Every view, including the reply block's visibility, is written again because a recycled
         * row may still show another comment.
         */
        void showData(TrainDataComment data) {
            ImageManager.displayNetworkImgToCircle(data.memeberUrl, ImageManager.DEFAULT_HEAD_ICON_CIRCLE,userHeadIv);
            nameTv.setText(data.memberName);
            // Only dates outside the current year get a year in the pattern; the reply date below
            // follows the same rule.
            if (DateUtil.isThisYear(data.createTime)) {
                dateTv.setText(DateUtil.simpleFormatUnixTime(data.createTime, "MM-dd HH:mm"));//今年，不显示年份
            } else {
                dateTv.setText(DateUtil.simpleFormatUnixTime(data.createTime, "yyyy-MM-dd HH:mm"));//非今年，显示年份
            }
            contentTv.setText(data.content);
            // The int is turned into text here so setText does not treat it as a resource id.
            zanNumTv.setText(data.praiseNum + "");
            if (data.isPraise == 0) {
                ivThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up);
                zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.gray9));
            } else {
                ivThumbUp.setBackgroundResource(R.mipmap.icon_praised);
                zanNumTv.setTextColor(ContextCompat.getColor(context, R.color.praise_text_bg));
            }

            // With no reply the whole reply block is hidden, so the reply's views are not filled.
            if (data.reply != null) {
                llReply.setVisibility(View.VISIBLE);
                Reply reply = data.reply;
                replyerName.setText(reply.memberName);
                if (DateUtil.isThisYear(reply.createTime)) {
                    replyTime.setText(DateUtil.simpleFormatUnixTime(reply.createTime, "MM-dd HH:mm"));//今年，不显示年份
                } else {
                    replyTime.setText(DateUtil.simpleFormatUnixTime(reply.createTime, "yyyy-MM-dd HH:mm"));//非今年，显示年份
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
         * Each row's holder serves as the click listener for both like layouts, and the id of the
         * clicked view picks which one was pressed.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.zanLayout:
                    if (v.getTag() != null && onPraiseButtonClickListener != null) {
                        // The tag is the position boxed by getView, and the cast unboxes it.
                        int position = (int) v.getTag();
                        TrainDataComment data = getItem(position);
                        // The item's current flag picks the call: 0 calls onPrasie, any other
                        // value calls onCancelPraise, and both receive the position and the
                        // comment.
                        if (data.isPraise == 0) {
                            onPraiseButtonClickListener.onPrasie(position, data);
                        } else {
                            onPraiseButtonClickListener.onCancelPraise(position, data);
                        }
                    }
                    break;
                // Reply likes go the same way, but the flag is read from data.reply and the
                // listener receives only the position.
                case R.id.reply_zanLayout:
                    if (v.getTag() != null && onPraiseButtonClickListener != null) {
                        int position = (int) v.getTag();
                        TrainDataComment data = getItem(position);
                        if (data.reply.isPraise == 0) {
                            onPraiseButtonClickListener.onReplyPraise(position);
                        } else {
                            onPraiseButtonClickListener.onReplyCancelPraise(position);
                        }
                    }
                    break;
            }
        }

    }

}
