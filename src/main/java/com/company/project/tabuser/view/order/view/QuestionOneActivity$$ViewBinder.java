/*
 * Looks up every view the question-detail screen needs in the given source, casts each to its
 * field type and stores it on the target activity. It also attaches debouncing click listeners to
 * three views, all routed to the target's onViewClicked. bind must run after the layout exists,
 * because each lookup is required and fails when the id is absent. unbind is the reverse step for
 * the fields only. It nulls the same nineteen references so the activity no longer holds the
 * views.
 */
package com.company.project.tabuser.view.order.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.MusicBar;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * Implements ButterKnife.ViewBinder for QuestionOneActivity and its subclasses. It writes the
 * package-private fields directly, so it must stay in the same package as the activity.
 */
public class QuestionOneActivity$$ViewBinder<T extends QuestionOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted description
    // names the field in that error. A layout missing any of these ids therefore stops bind at
    // that line, and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.srv_question_one_my_portrait, "field 'srvPortrait'");
    // castView checks the found view against the field type and throws on a mismatch. Changing a
    // widget's class in the layout must be matched by changing the field's declared type in the
    // activity.
    target.srvPortrait = (ImageView) finder.castView(view, R.id.srv_question_one_my_portrait, "field 'srvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_question_one_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_question_one_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_question_one_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_question_one_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_question_one_question, "field 'tvQuestion'");
    target.tvQuestion = (TextView) finder.castView(view, R.id.tv_question_one_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.srv_question_one_expert_portrait, "field 'srvExpertPortrait'");
    target.srvExpertPortrait = (ImageView) finder.castView(view, R.id.srv_question_one_expert_portrait, "field 'srvExpertPortrait'");
    view = finder.findRequiredView(source, R.id.tv_question_one_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_question_one_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_question_one_hear, "field 'tvHear'");
    target.tvHear = (TextView) finder.castView(view, R.id.tv_question_one_hear, "field 'tvHear'");
    view = finder.findRequiredView(source, R.id.img_question_one_support, "field 'imgSupport'");
    target.imgSupport = (ImageView) finder.castView(view, R.id.img_question_one_support, "field 'imgSupport'");
    view = finder.findRequiredView(source, R.id.img_question_one_support_sum, "field 'tvSupport'");
    target.tvSupport = (TextView) finder.castView(view, R.id.img_question_one_support_sum, "field 'tvSupport'");
    view = finder.findRequiredView(source, R.id.et_question_one_content, "field 'etContent'");
    target.etContent = (EditText) finder.castView(view, R.id.et_question_one_content, "field 'etContent'");
    // This view is both stored and made clickable, so the description names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.et_question_one_submit, "field 'etSubmit' and method 'onViewClicked'");
    target.etSubmit = (Button) finder.castView(view, R.id.et_question_one_submit, "field 'etSubmit'");
    // The debouncing listener drops a repeated tap that arrives before the earlier click has been
    // handled. This keeps a double tap on submit from sending the follow-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_question_one, "field 'listview'");
    target.listview = (MyListView) finder.castView(view, R.id.list_question_one, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ll_question_one_answer, "field 'llAnswer'");
    target.llAnswer = (RelativeLayout) finder.castView(view, R.id.ll_question_one_answer, "field 'llAnswer'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_support, "field 'llSupport'");
    target.llSupport = (LinearLayout) finder.castView(view, R.id.ll_support, "field 'llSupport'");
    view = finder.findRequiredView(source, R.id.tv_question_one_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_question_one_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.question_one_musicBar, "field 'musicBar'");
    target.musicBar = (MusicBar) finder.castView(view, R.id.question_one_musicBar, "field 'musicBar'");
    view = finder.findRequiredView(source, R.id.ll_input_content, "field 'llInputContent'");
    target.llInputContent = (LinearLayout) finder.castView(view, R.id.ll_input_content, "field 'llInputContent'");
    // The activity hides this scroll view until its data arrives, so it must be bound before any
    // load callback runs.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // The help icon is bound only for clicks and has no field. Its description therefore names
    // just the method.
    view = finder.findRequiredView(source, R.id.img_question_one_help, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The support row is click-only as well. Together with the submit button, it makes three views
    // whose clicks onViewClicked tells apart by view id.
    view = finder.findRequiredView(source, R.id.ll_question_one_support, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the nineteen fields that bind assigned. The two click-only views never had
   * fields, so nothing here refers to them.
   */
  @Override
  public void unbind(T target) {
    target.srvPortrait = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvQuestion = null;
    target.srvExpertPortrait = null;
    target.tvTime = null;
    target.tvHear = null;
    target.imgSupport = null;
    target.tvSupport = null;
    target.etContent = null;
    target.etSubmit = null;
    target.listview = null;
    target.llAnswer = null;
    target.viewLine = null;
    target.llSupport = null;
    target.tvContent = null;
    target.musicBar = null;
    target.llInputContent = null;
    target.scrollview = null;
  }
}
