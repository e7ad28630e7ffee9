/*
 * Lists comments on an article with avatar, name, text, time and praise count, plus the author's
 * reply when one exists. Each row is bound through a ViewHolder kept in the row's tag. The holder
 * also offers a reply button. It is visible only to a user whose isFeature value is "1" and whose
 * id matches the comment's professor id, and only while the comment has no reply yet. Tapping the
 * thumb sends a praise or cancel request, and tapping reply opens ReplayActivity for that comment,
 * started for a result through the adapter's context.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentInfo;
import com.company.project.tabzjzl.view.ColumnDetails.view.ReplayActivity;
import com.brabeno.basetools.adapter.MyBaseAdapter;

import org.json.JSONObject;

/**
 * Items are CommentInfo objects held by MyBaseAdapter, which also supplies getItem and the context
 * used throughout.
 */
public class CommentAdapter extends MyBaseAdapter<CommentInfo> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row; recycled rows reuse the holder stored in
        // their tag and are only rebound.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(getItem(position), position);
        return convertView;
    }

     /**
      * Handles two clickable views, the thumb and the reply button, told apart by view id in
      * onClick.
      */
     class ViewHolder implements View.OnClickListener {

        public ImageView nick_photo;
        public TextView nick_name;
        public ImageView thumb_up;
        public TextView prise_num;
        public TextView author_reply;
        public TextView nick_content;
        public TextView nick_time;
        public TextView author_name;
        public TextView author_content;
        private RelativeLayout author_state;
        public TextView author_time;

        public CommentInfo curCommentListInfo;
        public View view;
        /**
         * Read once when the holder is built and null when no user is stored; a recycled holder
         * keeps this value even if the stored user changes later.
         */
        private final String isFeature;

        public ViewHolder(View convertView) {
            nick_photo = (ImageView) convertView.findViewById(R.id.nick_photo);
            nick_name = (TextView) convertView.findViewById(R.id.nick_name);
            thumb_up = (ImageView) convertView.findViewById(R.id.thumb_up);
            prise_num = (TextView) convertView.findViewById(R.id.prise_num);
            author_reply = (TextView) convertView.findViewById(R.id.reply);
            nick_content = (TextView) convertView.findViewById(R.id.comment_content);
            nick_time = (TextView) convertView.findViewById(R.id.comment_time);

            // The view with id line is shown and hidden together with author_state when the reply
            // block is toggled.
            view = convertView.findViewById(R.id.line);
            author_state = (RelativeLayout) convertView.findViewById(R.id.author_state);
            author_name = (TextView) convertView.findViewById(R.id.author_name);
            author_content = (TextView) convertView.findViewById(R.id.reply_content);
            author_time = (TextView) convertView.findViewById(R.id.reply_time);
            isFeature = AppData.getInstance().getUser() == null ? null : AppData.getInstance().getUser().isFeature;

            thumb_up.setOnClickListener(this);
            author_reply.setOnClickListener(this);
        }

        public void setData(CommentInfo columnCommentInfo, int position) {
            curCommentListInfo = columnCommentInfo;
            ImageManager.displayNetworkImgToCircle(curCommentListInfo.getMemberUrl(), nick_photo);
            nick_name.setText(curCommentListInfo.getMemberName());
            nick_content.setText(curCommentListInfo.getContent());
            nick_time.setText(curCommentListInfo.getCreateTime());
            int praiseNum = curCommentListInfo.getPraiseNum();

            int isPrise = curCommentListInfo.getIsPrise();
            if (1 == isPrise) {
                thumb_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                prise_num.setText(praiseNum + "");
                prise_num.setTextColor(Color.parseColor("#F85F48"));
            } else {
                thumb_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                prise_num.setText(praiseNum + "");
                prise_num.setTextColor(Color.parseColor("#000000"));
            }

            // Example: isFeature "1" with a user id equal to getProfessorId() shows the reply
            // button, and any other combination hides it. The reply check below can still hide it
            // again.
            if ("1".equals(isFeature) &&
                    AppData.getInstance().getUserId().equals(curCommentListInfo.getProfessorId())) {
                author_reply.setVisibility(View.VISIBLE);
            } else {
                author_reply.setVisibility(View.GONE);

            }

            // Must stay after the button check: a comment that already has a reply hides the
            // button whatever the check above decided. Both branches set visibility because
            // recycled rows may carry the other state.
            if (curCommentListInfo.getIsReply() == 0) {
                view.setVisibility(View.GONE);
                author_state.setVisibility(View.GONE);

            } else {
                view.setVisibility(View.VISIBLE);
                author_state.setVisibility(View.VISIBLE);
                author_name.setText(curCommentListInfo.getReply().getMemberName());
                author_content.setText(curCommentListInfo.getReply().getContent());
                author_time.setText(curCommentListInfo.getReply().getCreateTime());
                author_reply.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            // Count, flag and item are captured at tap time, so the callbacks update the tapped
            // item even if the holder is rebound meanwhile.
            final int praiseNum = curCommentListInfo.getPraiseNum();
            final CommentInfo clicked = curCommentListInfo;
            int isPrise = curCommentListInfo.getIsPrise();
            switch (v.getId()) {
                case R.id.thumb_up:
                    if (isPrise == 0) {
                        RequestClient.queryColumnArticleCommentPraise(context, AppData.getInstance().getUserId(), curCommentListInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // On success the holder's views are set directly and the item gets
                                // count plus one and flag 1. Example: count 3 with flag 0 becomes
                                // count 4 with flag 1.
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    thumb_up.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                                    clicked.setPraiseNum(praiseNum + 1);
                                    prise_num.setText(clicked.getPraiseNum() + "");
                                    prise_num.setTextColor(Color.parseColor("#F85F48"));
                                    clicked.setIsPrise(1);
                                }
                                // Runs on every response, successful or not, so the list is
                                // redrawn from the items. A holder rebound to another item gets
                                // that item's values back.
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        RequestClient.cancelColumnArticleCommentPraise(context, AppData.getInstance().getUserId(), curCommentListInfo.getId(), new RequestCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (JSONParseUtils.isSuccessRequest(context, response)) {
                                    thumb_up.setBackgroundResource(R.mipmap.thumb_up_2x);
                                    // Reverse of the praise path: count 4 with flag 1 becomes
                                    // count 3 with flag 0 on success.
                                    clicked.setPraiseNum(praiseNum - 1);
                                    prise_num.setText(clicked.getPraiseNum() + "");
                                    prise_num.setTextColor(Color.parseColor("#000000"));
                                    clicked.setIsPrise(0);
                                }
                                // As in the praise branch, the list is redrawn whether or not the
                                // request succeeded.
                                notifyDataSetChanged();
                            }
                        });
                    }
                    break;
                case R.id.reply:
                    // The context must be an Activity, since it is cast to start ReplayActivity
                    // for a result with request code 0. The comment id travels as the commentId
                    // extra.
                    Intent intent = new Intent(context, ReplayActivity.class);
                    intent.putExtra("commentId", curCommentListInfo.getId());
                    ((Activity) context).startActivityForResult(intent, 0);
                    break;
            }
        }

    }
}
