/*
 * Shows a list of comments, each with the commenter's avatar, name, text and time, an optional
 * reply block and a praise toggle. getView inflates a row once, stores its ViewHolder in the
 * view's tag, and rebinds that holder to whichever item the position needs. A tap on the thumb
 * sends a praise or cancel request for the comment bound at tap time. The success callback updates
 * that item's count and flag, and repaints the row only while the holder is still bound to that
 * item.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentListInfo;
import com.brabeno.basetools.adapter.MyBaseAdapter;
import com.brabeno.basetools.view.imageview.CircleImageView;

import org.json.JSONObject;

/**
 * Items are CommentListInfo objects held by MyBaseAdapter; getItem and the context used below are
 * not declared here, so they come from that base class.
 */
public class ArticleDetailAdapter extends MyBaseAdapter<CommentListInfo> {

    public ArticleDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups run once per
        // inflated row. Every row is inflated here, which is what lets the tag cast below always
        // find a ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_column_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(getItem(position));
        return convertView;
    }

    public class ViewHolder implements View.OnClickListener {

        public CircleImageView nick_photo;
        public TextView nick_name;
        public TextView comment_content;
        public TextView comment_time;
        public ImageView thumb_up;
        public TextView prase_num;
        public TextView author_name;
        public TextView reply_content;
        public TextView reply_time;
        /**
         * The item this holder shows right now; it changes each time the row is recycled, and the
         * click callbacks compare it with the item captured at tap time.
         */
        public CommentListInfo curCommentListInfo;


        public ViewHolder(View convertView) {
            nick_photo = (CircleImageView) convertView.findViewById(R.id.nick_photo);
            nick_name = (TextView) convertView.findViewById(R.id.nick_name);
            comment_content = (TextView) convertView.findViewById(R.id.comment_content);
            comment_time = (TextView) convertView.findViewById(R.id.comment_time);
            thumb_up = (ImageView) convertView.findViewById(R.id.thumb_up);
            prase_num = (TextView) convertView.findViewById(R.id.prase_num);
            author_name = (TextView) convertView.findViewById(R.id.author_name);
            reply_content = (TextView) convertView.findViewById(R.id.reply_content);
            reply_time = (TextView) convertView.findViewById(R.id.reply_time);

            // Only the thumb gets this listener, which is why onClick does not check the view id.
            thumb_up.setOnClickListener(this);
        }

        public void setData(CommentListInfo commentListInfo) {
            curCommentListInfo = commentListInfo;
            ImageManager.displayNetworkImgToCircle(commentListInfo.getMemberUrl(), nick_photo);
            nick_name.setText(commentListInfo.getMemberName());
            comment_content.setText(commentListInfo.getContent());
            comment_time.setText(commentListInfo.getCreateTime());
            int isReply = commentListInfo.getIsReply();
            // A recycled row may have shown a reply before, so both branches set visibility
            // explicitly; getReply() is read only when isReply is non-zero.
            if (isReply == 0) {
                author_name.setVisibility(View.GONE);
                reply_content.setVisibility(View.GONE);
                reply_time.setVisibility(View.GONE);
            } else {
                author_name.setVisibility(View.VISIBLE);
                reply_content.setVisibility(View.VISIBLE);
                reply_time.setVisibility(View.VISIBLE);
                author_name.setText(commentListInfo.getReply().getMemberName());
                reply_content.setText(commentListInfo.getReply().getContent());
                reply_time.setText(commentListInfo.getReply().getCreateTime());
            }
            final int praiseNum = curCommentListInfo.getPraiseNum();
            int isPrise = curCommentListInfo.getIsPrise();
            // isPrise 0 draws the unpraised icon and default colour, and any other value draws the
            // praised ones; the count text is the same in both branches.
            if (isPrise == 0) {
                thumb_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                prase_num.setText(praiseNum + "");
                prase_num.setTextColor(Color.parseColor("#000000"));
            } else {
                thumb_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                prase_num.setText(praiseNum + "");
                prase_num.setTextColor(Color.parseColor("#F85F48"));
            }
        }

        @Override
        public void onClick(View v) {
            // The count, flag and item are captured now because the holder may be rebound to
            // another row before the response arrives. Example: count 5 with flag 0 sends a praise
            // request, and on success the item gets count 6 and flag 1.
            final int praiseNum = curCommentListInfo.getPraiseNum();
            int isPrise = curCommentListInfo.getIsPrise();
            final CommentListInfo clickedInfo = curCommentListInfo;
            if (isPrise == 0) {
                RequestClient.queryColumnArticleCommentPraise(context, AppData.getInstance().getUserId(), curCommentListInfo.getId(), new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(context, response)) {
                            clickedInfo.setPraiseNum(praiseNum + 1);
                            // Repaint only if the holder still shows the clicked item; otherwise
                            // only the model changes, and it shows when that item is next bound.
                            if (curCommentListInfo == clickedInfo) {
                                thumb_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                                prase_num.setText(clickedInfo.getPraiseNum() + "");
                                prase_num.setTextColor(Color.parseColor("#F85F48"));
                            }
                            // Flipping the flag makes the next tap on this item send the opposite
                            // request.
                            clickedInfo.setIsPrise(1);
                        }
                    }
                });
            } else {
                RequestClient.cancelColumnArticleCommentPraise(context, AppData.getInstance().getUserId(), curCommentListInfo.getId(), new RequestCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (JSONParseUtils.isSuccessRequest(context, response)) {
                            // Reverse of the praise path: count 6 with flag 1 becomes count 5 with
                            // flag 0 on success.
                            clickedInfo.setPraiseNum(praiseNum - 1);
                            if (curCommentListInfo == clickedInfo) {
                                thumb_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                                prase_num.setText(clickedInfo.getPraiseNum() + "");
                                prase_num.setTextColor(Color.parseColor("#000000"));
                            }
                            clickedInfo.setIsPrise(0);
                        }
                    }
                });
            }
            // Runs as soon as the request is sent, before any response, so this redraw shows the
            // items as they were at tap time.
            notifyDataSetChanged();
        }
    }
}
