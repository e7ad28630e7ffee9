/*
 * Connects a WeiClassCommentAdapter.ViewHolder to the views of one comment row. bind looks up
 * fourteen required views by resource id, casts each to its holder field's type and assigns it.
 * unbind sets the same fourteen fields to null. The holder's constructor reaches bind through
 * ButterKnife.bind and then attaches click listeners to zanLayout and replyZanLayout, so bind must
 * succeed first.
 */
package com.company.project.tabcsst.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.project.R;

public class WeiClassCommentAdapter$ViewHolder$$ViewBinder<T extends WeiClassCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Field names do not always match the ids. Snake_case ids such as iv_thumb_up, reply_zanLayout
   * and ll_reply bind to camelCase fields. The description strings use the field names, so an
   * error for a missing view names the field rather than the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.zanLayout, "field 'zanLayout'");
    target.zanLayout = finder.castView(view, R.id.zanLayout, "field 'zanLayout'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.replyerName, "field 'replyerName'");
    target.replyerName = finder.castView(view, R.id.replyerName, "field 'replyerName'");
    view = finder.findRequiredView(source, R.id.replyTime, "field 'replyTime'");
    target.replyTime = finder.castView(view, R.id.replyTime, "field 'replyTime'");
    // The reply_ views are the reply block's copies of the thumb icon, count and praise area. They
    // are looked up even for comments without a reply, since showData hides that block rather than
    // removing it.
    view = finder.findRequiredView(source, R.id.reply_iv_thumb_up, "field 'replyIvThumbUp'");
    target.replyIvThumbUp = finder.castView(view, R.id.reply_iv_thumb_up, "field 'replyIvThumbUp'");
    view = finder.findRequiredView(source, R.id.reply_zanNumTv, "field 'replyZanNumTv'");
    target.replyZanNumTv = finder.castView(view, R.id.reply_zanNumTv, "field 'replyZanNumTv'");
    view = finder.findRequiredView(source, R.id.reply_zanLayout, "field 'replyZanLayout'");
    target.replyZanLayout = finder.castView(view, R.id.reply_zanLayout, "field 'replyZanLayout'");
    view = finder.findRequiredView(source, R.id.replyContent, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.replyContent, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
  }

  /**
   * Sets all fourteen fields that bind assigned back to null, so the holder stops referencing the
   * row's views.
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
