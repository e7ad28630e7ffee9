/*
 * Screen for answering a question, either with typed text or with a voice recording made in an
 * embedded LyFragment. Both paths end in QdPresenter.uploadAnswer, using the question id read from
 * the launching intent, and the presenter reports back through onUploadSuccess. That callback
 * returns RESULT_OK and closes the screen. onCreate sets the content, binds the views, reads the
 * intent extras and then wires the presenter and the fragment. Both listeners read id and the
 * presenter only when an event fires, so they see the values that setup stored.
 */
package com.company.project.tabcsdy.view;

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
import com.company.project.common.view.edittext.CustomSendEditText;
import com.company.project.tabcsdy.callback.IUploadAnswerView;
import com.company.project.tabcsdy.presenter.QdPresenter;
import com.company.project.tabuser.view.expert.view.answer.view.LyFragment;

/**
 * Describe:抢答界面
 */

public class QdActivity extends MyBaseActivity implements IUploadAnswerView {

    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.edittext)
    CustomSendEditText edittext;
    @Bind(R.id.iv_record)
    ImageView ivRecord;
    @Bind(R.id.iv_input_type)
    ImageView ivInputType;
    @Bind(R.id.ll_input_type)
    LinearLayout llInputType;
    @Bind(R.id.iv_playing)
    ImageView ivPlaying;
    @Bind(R.id.tv_rerecord)
    TextView tvRerecord;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.rl_record)
    RelativeLayout rlRecord;

    @Bind(R.id.lyRoot)
    FrameLayout lyRoot;
    /**
     * The 13 is always overwritten in initView by the "proId" extra, which falls back to 0 when
     * the extra is missing.
     */
    private int id = 13;
    private QdPresenter presenter;
    private String content;
    /**
     * 1 shows lyRoot; any other value, including 0 from a missing extra, hides it.
     */
    private int answerSwitch;//能否语音回答的标志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qd);
        ButterKnife.bind(this);
        initView();
        addListener();
        // answerSwitch is only valid here because initView has already read it from the intent.
        if (answerSwitch == 1){
            lyRoot.setVisibility(View.VISIBLE);
        }else {
            lyRoot.setVisibility(View.GONE);
        }
    }

    private void initView() {
        abTitle.setText("我要抢答");
        initEditText();
        id = getIntent().getIntExtra("proId", 0);
        answerSwitch = getIntent().getIntExtra("answerSwitch",0);
    }

    private void initEditText() {
        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the send, done and search IME actions, or a hardware Enter key-down; the
                // event may be null for IME actions, so it is checked before it is read.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Trimmed, so input of only spaces counts as empty and shows the toast instead
                    // of uploading.
                    content = edittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        if (userIsLogin(true)) {
                            // Text answer: type "1", the text as content, and empty url and
                            // duration; userIsLogin(true) blocks the upload when no user is logged
                            // in.
                            presenter.uploadAnswer(getUserId_2(), id + "", "1", content + "", "", "");
                        }
                    } else showToast("发表的内容不能为空");
                }
                // Returns true for every action, so the editor never falls back to its default
                // handling, even when nothing was sent.
                return true;
            }
        });
    }

    private void addListener() {
        // The presenter is created before any edit action or recording callback can use it, and
        // onUploadSuccess on this activity is registered as its callback.
        presenter = new QdPresenter(mContext);
        presenter.setCallback(this);
        // The recorder fragment comes from the layout, so it exists once setContentView has run;
        // it receives the edit text and reports finished uploads through UploadListening.
        Fragment ft = getSupportFragmentManager().findFragmentById(R.id.frament_ly);
        LyFragment fragment = ((LyFragment) ft);
        fragment.setEditText(edittext);
        fragment.setUploadListening(new LyFragment.UploadListening() {
            @Override
            public void Succeed(String url, int totalTime) {
                if (userIsLogin(true)) {
                    // Voice answer: type "2", empty text, and the uploaded url and totalTime sent
                    // as strings.
                    presenter.uploadAnswer(getUserId_2() + "", id + "", "2", "", url, totalTime + "");
                }
            }

            @Override
            public void Fail() {

            }
        });
    }

    @OnClick(R.id.ab_back)
    public void onViewClicked(View view) {
        // Only ab_back is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
        }
    }

    @Override
    public void onUploadSuccess() {
        // RESULT_OK tells the launching screen that the answer was posted before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }
}
