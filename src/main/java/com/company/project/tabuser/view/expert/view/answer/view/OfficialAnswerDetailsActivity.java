/*
 * Shows one question together with the state of its answer, and lets the expert answer either by
 * typed text or by a voice recording uploaded through a LyFragment. onCreate binds the views,
 * creates the presenter, reads questionId, asks the presenter to load, and then wires the
 * listeners. The presenter calls back onLoadSucceed, which fills the header and switches views by
 * answer status, and onUploadSuccess, which reloads the page. Both answer paths submit through
 * officialDesignationQuestionAnswer, using type 1 for text and type 2 for voice.
 */
package com.company.project.tabuser.view.expert.view.answer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.common.view.edittext.CustomSendEditText;
import com.company.project.tabuser.view.expert.view.answer.callback.IOfficialAnswerDetailsView;
import com.company.project.tabuser.view.expert.view.answer.model.OfficialAnswerBean;
import com.company.project.tabuser.view.expert.view.answer.presenter.OfficialAnswerDetailsPresenter;

/**
 * 专家回答问题 详情页
 */
public class OfficialAnswerDetailsActivity extends MyBaseActivity implements IOfficialAnswerDetailsView {

    @Bind(R.id.srv_answer_details_my_portrait)
    ImageView srvMyPortrait;
    @Bind(R.id.tv_answer_details_name)
    TextView tvName;
    @Bind(R.id.tv_answer_details_question)
    TextView tvQuestion;
    @Bind(R.id.srv_answer_details_expert_portrait)
    ImageView srvExpertPortrait;
    @Bind(R.id.et_answer_details_content)
    CustomSendEditText etContent;
    @Bind(R.id.rl_answer_details_answer)
    RelativeLayout rlAnswer;
    @Bind(R.id.ll_details)
    LinearLayout llDetails;
    @Bind(R.id.tv_answer_details_prompt)
    TextView tvPrompt;
    @Bind(R.id.tv_answer_details_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_answer_details_musicBar)
    MusicBar tvMusicBar;
    @Bind(R.id.fl_ly)
    FrameLayout flLy;
    @Bind(R.id.tv_answer_details_time)
    TextView tvTime;

    /**
     * Created in initView with this activity registered as its callback view, so it must exist
     * before initData calls loadData.
     */
    private OfficialAnswerDetailsPresenter presenter;
    private String voiceUrl;

    /**
     * Taken from the launching intent and passed to every presenter call.
     */
    private String questionId;
    /**
     * The last loaded bean; setData reads its answer, so it has to be assigned before setData
     * runs.
     */
    private OfficialAnswerBean data;

    /**
     * Stores the id under the same "questionId" key that initView reads back.
     */
    public static void go(Context context, String questionId) {
        Intent intent = new Intent(context, OfficialAnswerDetailsActivity.class);
        intent.putExtra("questionId", questionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_details_official);
        ButterKnife.bind(this);

        // initView must come first, because initData relies on the presenter and questionId that
        // initView sets.
        initView();
        initData();
        addListener();
    }

    private void initData() {
        // The details block stays hidden until onLoadSucceed shows it; onUploadSuccess runs this
        // again, so it is hidden during each reload as well.
        presenter.loadData(getUserId_2(), questionId);
        llDetails.setVisibility(View.INVISIBLE);
    }

    private void initView() {
        setTitle("问题详情");

        presenter = new OfficialAnswerDetailsPresenter(mContext);
        presenter.setiOfficialAnswerDetailsView(this);

        questionId = getString("questionId");
    }

    private void addListener() {
        // The fragment in frament_ly is cast to LyFragment and given the edit field.
        Fragment ft = getSupportFragmentManager().findFragmentById(R.id.frament_ly);
        LyFragment fragment = (LyFragment) ft;
        fragment.setEditText(etContent);
        fragment.setUploadListening(new LyFragment.UploadListening() {
            @Override
            public void Succeed(String voiceUrl, int voiceTimeLong) {
                // A voice answer is sent as type 2 with empty text, and the duration is turned
                // into a string, for example 15 becomes "15".
                presenter.officialDesignationQuestionAnswer(getUserId_2(), questionId, 2, "", voiceUrl, voiceTimeLong + "");
            }

            @Override
            public void Fail() {
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the send, done and search IME actions or a hardware Enter key-down; the
                // method returns true in every case, so the action is always consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String content = etContent.getText().toString().trim();
                    // Because the text is trimmed, input of only spaces becomes "" and triggers
                    // the toast; otherwise a type 1 text answer is sent with empty voice fields.
                    if (TextUtils.isEmpty(content) && "".equals(content)) {
                        showToast("内容不能为空");
                    } else {
                        presenter.officialDesignationQuestionAnswer(getUserId_2(), questionId, 1, content, "", "");
                    }
                }

                return true;
            }
        });
    }

    @OnClick({R.id.ab_back, R.id.et_answer_details_content, R.id.ll_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                // Tapping the details area hides the cursor and the keyboard, and tapping the
                // field shows the cursor again.
                finish();
                break;
            case R.id.ll_details:
                etContent.setCursorVisible(false);
                hideKeyboard(etContent.getWindowToken());
                break;
            case R.id.et_answer_details_content:
                etContent.setCursorVisible(true);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Releases MusicBar's static player whenever the activity leaves the foreground.
        MusicBar.release();
        super.onPause();
    }

    @Override
    public void onLoadSucceed(OfficialAnswerBean data) {
        this.data = data;
        llDetails.setVisibility(View.VISIBLE);
        ImageManager.displayNetworkImgToCircle(data.getQuestion().getIconUrl(), srvMyPortrait);
        tvName.setText(data.getQuestion().getUserName());
        tvQuestion.setText(data.getQuestion().getTitle());

        // An answer counts as present only when it exists and has a user name; otherwise the time
        // since the question was created is shown instead.
        if (data.getAnswer() != null && data.getAnswer().getUserName() != null) {
            // Status 0 means pending, 2 rejected and 1 approved. Each of these hides the text
            // input and fl_ly and shows the answer block; only 0 and 2 show the prompt, and 2 also
            // shows the rejection remark. Any other value leaves those views unchanged.
            if (data.getAnswerStatus() == 0) {
                // 待审核
                setPromptVisibility(View.VISIBLE);
                tvPrompt.setText("答案审核中");
                setNoInput();
                flLy.setVisibility(View.GONE);
                setNoAnswer(View.VISIBLE);
                setData();
            } else if (data.getAnswerStatus() == 2) {
                // 不通过
                setNoAnswer(View.VISIBLE);
                setNoInput();
                setPromptVisibility(View.VISIBLE);
                flLy.setVisibility(View.GONE);
                showDialog(data.getAnswerRemark());
                setData();
            } else if (data.getAnswerStatus() == 1) {
                // 通过
                setNoAnswer(View.VISIBLE);
                setPromptVisibility(View.GONE);
                setNoInput();
                flLy.setVisibility(View.GONE);
                setData();
            }
        } else {
            // The current time minus the question's creation time is the elapsed span, for example
            // 10000 − 4000 = 6000, which DateUtil formats and "前" marks as "ago".
            long temp = data.getCurrentTime() - data.getQuestion().getCreateTime();
            String str = DateUtil.getStringTimeFormY(temp);
            tvTime.setText(str + "前");
            // 没有回答
            setNoAnswer(View.GONE);
        }

        // This runs after the status branches, so a closed answer switch hides fl_ly whatever the
        // branch did.
        if (data.getAnswerSwitch() == 0) {
            // 回答开关关闭
            flLy.setVisibility(View.GONE);
        }
    }

    private void setData() {
        // This dereferences data.getAnswer() without a check, so it is called only from branches
        // that already confirmed an answer exists.
        ImageManager.displayNetworkImgToCircle(data.getAnswer().getIconUrl(), srvExpertPortrait);
        long temp = data.getCurrentTime() - data.getAnswer().getCreateTime();
        String str = DateUtil.getStringTimeFormY(temp);
        tvTime.setText(str + "前");

        // Type 1 shows the text answer; any other type is treated as voice and shown in the
        // MusicBar with its duration and URL.
        if (data.getAnswer().getType() == 1) {
            tvAnswer.setVisibility(View.VISIBLE);
            tvMusicBar.setVisibility(View.GONE);
            tvAnswer.setText(data.getAnswer().getContent());
        } else {
            tvAnswer.setVisibility(View.GONE);
            tvMusicBar.setVisibility(View.VISIBLE);
            tvMusicBar.showData("", "点击播放", data.getAnswer().getVoiceLong(), data.getAnswer().getVoiceUrl());
        }
    }

    public void showDialog(String messger) {
        // The dialog's single button only dismisses it.
        final SingleBtMsgDialog dialog = new SingleBtMsgDialog(mContext);
        dialog.setTitle("回答审核不通过");
        dialog.setContent(messger);
        dialog.setButtonText("知道了");
        dialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setPromptVisibility(int type) {
        tvPrompt.setVisibility(type);
    }

    public void setNoInput() {
        // Hides only the text field; callers hide the voice container flLy separately.
        etContent.setVisibility(View.GONE);
    }

    private void setNoAnswer(int type) {
        rlAnswer.setVisibility(type);
    }

    @Override
    public void onUploadSuccess() {
        // Reloads so that the submitted answer and its new status appear.
        initData();
    }
}
