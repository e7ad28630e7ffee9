/*
 * Lets an expert answer a question assigned to them, showing the question, the expert's answer and
 * the follow-up list loaded by QuestionOnePresenter. onCreate binds the views, creates the
 * presenter and adapter, wires the text box and the recording fragment, then loads. onLoadSucceed
 * fills the screen and chooses answerId, the target of the next answer. A text answer (Enter in
 * etContent) and a voice answer (a LyFragment upload succeeding) both go through answer, and a
 * successful answer or refusal reloads the whole screen.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.dialog.SimpleMsgDialog;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.tabuser.view.expert.view.answer.view.adapter.AnswerDetailsAdapter;
import com.company.project.tabuser.view.order.callback.IQuestionOneView;
import com.company.project.tabuser.view.order.model.QuestionOneBean;
import com.company.project.tabuser.view.order.presenter.QuestionOnePresenter;
import com.brabeno.basetools.view.listview.MyListView;

import org.json.JSONObject;

import java.util.List;

/**
 * 专家回答指定给自己的问题: 问题、自己的回答和追问列表; 用文字或录音 (LyFragment) 回答
 * 问题或最后一条追问, 也可拒绝回答追问。
 */
public class AnswerDetailsActivity extends MyBaseActivity implements IQuestionOneView {

    private View llDetails;
    private ImageView srvMyPortrait;
    private TextView tvName;
    private TextView tvQuestion;
    private View rlAnswer;
    private ImageView srvExpertPortrait;
    private TextView tvTime;
    private TextView tvAnswer;
    private MusicBar musicBar;
    private TextView tvPrompt;
    private MyListView listView;
    private EditText etContent;
    /**
     * The container of the recording fragment; setInput shows and hides it together with
     * etContent.
     */
    private View flLy;

    private QuestionOnePresenter presenter;
    private AnswerDetailsAdapter adapter;
    /**
     * The question being viewed, read from the "questionId" extra and sent with every load.
     */
    private String questionId;
    /**
     * 本次回答的问题: 未回答时是问题本身, 否则是最后一条追问
     */
    private String answerId;

    /**
     * Starts this screen for the given question id, which onCreate reads back as the "questionId"
     * extra.
     */
    public static void go(Context context, String questionId) {
        Intent intent = new Intent(context, AnswerDetailsActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_details);
        setTitle("问题详情");
        llDetails = findViewById(R.id.ll_details);
        srvMyPortrait = (ImageView) findViewById(R.id.srv_answer_details_my_portrait);
        tvName = (TextView) findViewById(R.id.tv_answer_details_name);
        tvQuestion = (TextView) findViewById(R.id.tv_answer_details_question);
        rlAnswer = findViewById(R.id.rl_answer_details_answer);
        srvExpertPortrait = (ImageView) findViewById(R.id.srv_answer_details_expert_portrait);
        tvTime = (TextView) findViewById(R.id.tv_answer_details_time);
        tvAnswer = (TextView) findViewById(R.id.tv_answer_details_answer);
        musicBar = (MusicBar) findViewById(R.id.tv_answer_details_musicBar);
        tvPrompt = (TextView) findViewById(R.id.tv_answer_details_prompt);
        listView = (MyListView) findViewById(R.id.list_answer_details);
        etContent = (EditText) findViewById(R.id.et_answer_details_content);
        flLy = findViewById(R.id.fl_ly);

        // This must be read before loadData runs, because the load request sends it.
        questionId = getString("questionId");
        presenter = new QuestionOnePresenter(mContext);
        presenter.setiQuestionOneView(this);
        // The adapter receives this activity itself rather than mContext. The public state, dialog
        // and refuse methods below are never called within this class.
        adapter = new AnswerDetailsAdapter(this, listView);
        listView.setAdapter(adapter);
        addListener();
        // The first load runs only after the listeners are in place; the same loadData runs again
        // after each successful answer or refusal.
        loadData();
    }

    private void loadData() {
        // The details are hidden until onLoadSucceed calls LyItemShow, so a reload hides the old
        // content while new data is fetched. INVISIBLE keeps the layout space, so the screen does
        // not collapse meanwhile.
        llDetails.setVisibility(View.INVISIBLE);
        presenter.loadData(getUserId_2(), questionId);
    }

    private void addListener() {
        // The recording fragment is looked up in the layout after setContentView. It is given
        // etContent and reports finished uploads through the listener below.
        LyFragment fragment = (LyFragment) getSupportFragmentManager().findFragmentById(R.id.frament_ly);
        fragment.setEditText(etContent);
        fragment.setUploadListening(new LyFragment.UploadListening() {
            @Override
            public void Succeed(String voiceUrl, int voiceTimeLong) {
                // A finished upload submits a voice answer: type 2, no text, the uploaded URL, and
                // the duration turned into a string, so 15 becomes "15".
                answer(2, "", voiceUrl, voiceTimeLong + "");
            }

            @Override
            public void Fail() {
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means an IME action. Otherwise only key-down is handled, so one
                // Enter press does not submit twice, once on down and once on up.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = etContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showToast("内容不能为空");
                    } else {
                        answer(1, content, "", "");
                    }
                }
                // The action is always consumed, even when the input is empty, so the editor does
                // no further handling.
                return true;
            }
        });
    }

    /**
     * 指定专家回答 answerId: type 1 文字, 2 语音
     */
    private void answer(int type, String content, String voiceUrl, String voiceLong) {
        // This submits to answerId as it stands at the time of the call, so it follows whatever
        // the last onLoadSucceed chose.
        RequestClient.specifyExpertsAnswer(mContext, getUserId_2(), answerId, type, content, voiceUrl, voiceLong, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // On success the text box is cleared and the whole screen reloads, which also
                    // recomputes answerId and the input state from the server's data.
                    etContent.setText("");
                    loadData();
                }
            }
        });
    }

    @Override
    public void onLoadSucceed(QuestionOneBean data) {
        ImageManager.displayNetworkImgToCircle(data.getQuestion().getIconUrl(), srvMyPortrait);
        tvName.setText(data.getQuestion().getUserName());
        tvQuestion.setText(data.getQuestion().getTitle());
        List<QuestionOneBean.ListQuestionBean> list = data.getListQuestion();
        // The adapter receives answerShow turned into a string.
        adapter.setAnswerShow(data.getAnswerShow() + "");
        // An answer counts as present only if it exists and has an avatar URL; otherwise the
        // screen treats the question as unanswered.
        if (data.getAnswer() != null && data.getAnswer().getIconUrl() != null) {
            rlAnswer.setVisibility(View.VISIBLE);
            QuestionOneBean.AnswerBean answer = data.getAnswer();
            ImageManager.displayNetworkImgToCircle(answer.getIconUrl(), srvExpertPortrait);
            // The age label uses server time: currentTime minus the answer's createTime, formatted
            // by DateUtil and followed by "前". For example, 120000 minus 60000 gives 60000.
            tvTime.setText(DateUtil.getStringTimeFormY(data.getCurrentTime() - answer.getCreateTime()) + "前");
            // Type 1 is shown as text; any other type is treated as voice and shown in the music
            // bar.
            if (answer.getType() == 1) {
                musicBar.setVisibility(View.GONE);
                tvAnswer.setVisibility(View.VISIBLE);
                tvAnswer.setText(answer.getContent());
            } else {
                tvAnswer.setVisibility(View.GONE);
                musicBar.setVisibility(View.VISIBLE);
                musicBar.showData("", "点击播放", answer.getVoiceLong(), answer.getVoiceUrl());
            }
            // The main question is answered, so the input closes here.
            setAnswerThrough();
            // With follow-ups, the next answer goes to the last one, so ids [11, 12] give answerId
            // "12". With none, answerId keeps its earlier value.
            if (list.size() > 0) {
                answerId = list.get(list.size() - 1).getId() + "";
            }
        } else {
            rlAnswer.setVisibility(View.GONE);
            // With no answer yet, the age is measured from the question's creation time instead.
            tvTime.setText(DateUtil.getStringTimeFormY(data.getCurrentTime() - data.getQuestion().getCreateTime()) + "前");
            answerId = questionId;
            setAdapterNoAnswer();
        }
        // 追问的行在绑定时再按各自的回答状态调整输入区
        adapter.setDatas(list);
        // The details are shown only after every field is filled, undoing the INVISIBLE set by
        // loadData.
        LyItemShow();
    }

    /**
     * 追问的回答审核中
     */
    public void setAnswerUnderReview() {
        setInput(View.GONE);
        tvPrompt.setText("答案审核中");
        tvPrompt.setVisibility(View.VISIBLE);
    }

    /**
     * 追问的回答审核未通过
     */
    public void setAnswerNoPass() {
        setInput(View.GONE);
        tvPrompt.setText("回答审核不通过");
        tvPrompt.setVisibility(View.VISIBLE);
    }

    /**
     * 已正常回答
     */
    public void setAnswerThrough() {
        setInput(View.GONE);
        tvPrompt.setVisibility(View.GONE);
    }

    /**
     * 还没有回答, 显示输入区
     */
    public void setAdapterNoAnswer() {
        setInput(View.VISIBLE);
        tvPrompt.setVisibility(View.GONE);
    }

    /**
     * 追问已拒绝或已过期, 不能再回答
     */
    public void setNoinput() {
        // Unlike the other state methods, this one leaves tvPrompt as it was.
        setInput(View.GONE);
    }

    /**
     * The text box and the recorder are shown or hidden together, so one answer mode is never open
     * without the other.
     */
    private void setInput(int visibility) {
        etContent.setVisibility(visibility);
        flLy.setVisibility(visibility);
    }

    /**
     * 数据已填好, 显示详情
     */
    public void LyItemShow() {
        llDetails.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a rejection reason in a one-button dialog whose only action is to dismiss it.
     */
    public void showDialog(String remark) {
        final SingleBtMsgDialog dialog = new SingleBtMsgDialog(mContext);
        dialog.setTitle("回答审核不通过");
        dialog.setContent(remark);
        dialog.setButtonText("知道了");
        dialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 拒绝回答追问 id, 确认后提交, 成功后重新加载
     */
    public void refuse(final String id, int position) {
        final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
        dialog.setMsg("确定拒绝回答？");
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button sends the refusal; any click that reaches this listener
                // closes the dialog.
                if (v.getId() == R.id.btn_ok) {
                    RequestClient.refuseAnswer(mContext, getUserId_2(), id, new RequestCallback<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                                // A successful refusal reloads the screen, so the list and the
                                // input area reflect the new state.
                                loadData();
                            }
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stops the header's voice answer, but only if it is playing.
     */
    public void MusicBarStop() {
        if (musicBar.isPlaying()) {
            musicBar.stopMusic();
        }
    }

    /**
     * These are empty implementations of IQuestionOneView callbacks that this screen does not
     * react to.
     */
    @Override
    public void onPraiseSuccess(int position) {
    }

    @Override
    public void onCancelPraiseSuccess(int position) {
    }

    @Override
    public void onToCloselySucceed() {
    }

    @Override
    protected void onPause() {
        // The static MusicBar.release runs before the base onPause every time the screen is
        // paused.
        MusicBar.release();
        super.onPause();
    }
}
