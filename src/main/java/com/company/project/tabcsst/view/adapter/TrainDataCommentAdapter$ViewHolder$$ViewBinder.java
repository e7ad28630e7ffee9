/*
 * Copies the fourteen views of a comment row into a TrainDataCommentAdapter.ViewHolder: the
 * comment's avatar, name, date, like icon, count and layout, its content, and the matching reply
 * views. findRequiredView names the missing field in its error, and castView turns each view into
 * the field's type (ImageView, TextView or LinearLayout). Some ids differ from their field names,
 * for example iv_thumb_up fills ivThumbUp and ll_reply fills llReply, so renaming a field or an id
 * must change both places.
 */
package com.company.project.tabcsst.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class TrainDataCommentAdapter$ViewHolder$$ViewBinder<T extends TrainDataCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userHeadIv, "field 'userHeadIv'");
    target.userHeadIv = finder.castView(view, R.id.userHeadIv, "field 'userHeadIv'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.iv_thumb_up, "field 'ivThumbUp'");
    target.ivThumbUp = finder.castView(view, R.id.iv_thumb_up, "field 'ivThumbUp'");
    view = finder.findRequiredView(source, R.id.zanNumTv, "field 'zanNumTv'");
    target.zanNumTv = finder.castView(view, R.id.zanNumTv, "field 'zanNumTv'");
    // zanLayout and replyZanLayout must be present, because the holder constructor adds click
    // listeners to both right after ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.zanLayout, "field 'zanLayout'");
    target.zanLayout = finder.castView(view, R.id.zanLayout, "field 'zanLayout'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.replyerName, "field 'replyerName'");
    target.replyerName = finder.castView(view, R.id.replyerName, "field 'replyerName'");
    view = finder.findRequiredView(source, R.id.replyTime, "field 'replyTime'");
    target.replyTime = finder.castView(view, R.id.replyTime, "field 'replyTime'");
    view = finder.findRequiredView(source, R.id.reply_iv_thumb_up, "field 'replyIvThumbUp'");
    target.replyIvThumbUp = finder.castView(view, R.id.reply_iv_thumb_up, "field 'replyIvThumbUp'");
    view = finder.findRequiredView(source, R.id.reply_zanNumTv, "field 'replyZanNumTv'");
    target.replyZanNumTv = finder.castView(view, R.id.reply_zanNumTv, "field 'replyZanNumTv'");
    view = finder.findRequiredView(source, R.id.reply_zanLayout, "field 'replyZanLayout'");
    target.replyZanLayout = finder.castView(view, R.id.reply_zanLayout, "field 'replyZanLayout'");
    view = finder.findRequiredView(source, R.id.replyContent, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.replyContent, "field 'replyContent'");
    // llReply is bound on every row, whether or not the comment has a reply, since showData sets
    // its visibility each time.
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
  }

  /**
   * After unbind every field is null, so showData, onClick or updateSingleRow must not reach this
   * holder again.
   */
  @Override public void unbind(T target) {
    target.userHeadIv = null;
    target.nameTv = null;
    target.dateTv = null;
    target.ivThumbUp = null;
    target.zanNumTv = null;
    target.zanLayout = null;
    target.contentTv = null;
    target.replyerName = null;
    target.replyTime = null;
    target.replyIvThumbUp = null;
    target.replyZanNumTv = null;
    target.replyZanLayout = null;
    target.replyContent = null;
    target.llReply = null;
  }
}
