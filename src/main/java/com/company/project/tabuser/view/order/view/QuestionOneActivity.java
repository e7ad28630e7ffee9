/*
 * Shows one paid question with its asker, price and title, the expert's text or voice answer, and
 * the list of follow-up questions. It also lets the user praise the answer or send a follow-up. go
 * starts the screen with a question id, and onCreate binds the views. initView reads the id,
 * registers this activity with the presenter, requests the data and keeps the content hidden. The
 * presenter answers through the IQuestionOneView callbacks: onLoadSucceed stores the bean in data
 * and fills the views. The click, praise and follow-up paths then read or change that shared bean,
 * and a sent follow-up triggers a full reload.
 */
package com.company.project.tabuser.view.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.tabuser.view.order.callback.IQuestionOneView;
import com.company.project.tabuser.view.order.model.QuestionOneBean;
import com.company.project.tabuser.view.order.presenter.QuestionOnePresenter;
import com.company.project.tabuser.view.order.view.adapter.QuestionOneAdapter;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * 专家提问 问题
 */

public class QuestionOneActivity extends MyBaseActivity implements IQuestionOneView {

    /**
     * The bound views are set by ButterKnife.bind in onCreate and are only valid after that call.
     */
    @Bind(R.id.srv_question_one_my_portrait)
    ImageView srvPortrait;
    @Bind(R.id.tv_question_one_name)
    TextView tvName;
    @Bind(R.id.tv_question_one_price)
    TextView tvPrice;
    @Bind(R.id.tv_question_one_question)
    TextView tvQuestion;

    @Bind(R.id.ll_question_one_answer)
    RelativeLayout llAnswer;
    @Bind(R.id.srv_question_one_expert_portrait)
    ImageView srvExpertPortrait;
    @Bind(R.id.tv_question_one_time)
    TextView tvTime;
    @Bind(R.id.tv_question_one_hear)
    TextView tvHear;
    @Bind(R.id.img_question_one_support)
    ImageView imgSupport;
    /**
     * Shows the praise count. Its color, like imgSupport's icon, follows the answer's isPraise
     * flag.
     */
    @Bind(R.id.img_question_one_support_sum)
    TextView tvSupport;
    @Bind(R.id.ll_support)
    LinearLayout llSupport;

    @Bind(R.id.et_question_one_content)
    EditText etContent;
    @Bind(R.id.et_question_one_submit)
    Button etSubmit;

    @Bind(R.id.list_question_one)
    MyListView listview;

    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_question_one_content)
    TextView tvContent;
    @Bind(R.id.question_one_musicBar)
    MusicBar musicBar;
    @Bind(R.id.ll_input_content)
    LinearLayout llInputContent;

    @Bind(R.id.scrollview)
    ScrollView scrollview;

    /**
     * The last loaded result. The praise callbacks change its answer in place, so the next tap on
     * the support row reads the updated isPraise.
     */
    private QuestionOneBean data;
    private QuestionOnePresenter persenter;
    private QuestionOneAdapter adapter;
    /**
     * Read from the intent extra once and reused for the initial load, for follow-up submits and
     * for the reload after a follow-up.
     */
    private String questionId;

    /**
     * The extra key "questionId" must match the key initView reads, or the screen loads with a
     * null id.
     */
    public static void go(Context context,String questionId) {
        Intent intent = new Intent(context, QuestionOneActivity.class);
        intent.putExtra("questionId",questionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_one);
        // Must come after setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        setTitle("问题详情");
        initView();
    }

    private void initView() {
        questionId = getIntent().getStringExtra("questionId");

        persenter = new QuestionOnePresenter(mContext);
        // The view is registered before loadData, so the load result has a callback target.
        persenter.setiQuestionOneView(this);
        persenter.loadData(getUserId_2(),questionId);

        // The adapter is given the list view as well, so it can manage playback of the follow-up
        // items through managePlay.
        adapter = new QuestionOneAdapter(this, listview);
        listview.setAdapter(adapter);

        // INVISIBLE hides the empty layout but keeps its space, until onLoadSucceed makes it
        // visible.
        scrollview.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ll_question_one_support, R.id.img_question_one_help, R.id.et_question_one_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles praise on the main answer: isPraise 0 praises, any other value cancels.
            // Position -1 marks the main answer rather than a list row. For example, with count 5
            // and isPraise 0, a success leads to onPraiseSuccess, which shows 6 in red.
            case R.id.ll_question_one_support://赞回答
                if (data.getAnswer().getIsPraise() == 0) {
                    persenter.answerPraise(getUserId_2(), data.getAnswer().getId() + "", -1);
                } else {
                    persenter.answerCancelPraise(getUserId_2(), data.getAnswer().getId() + "", -1);
                }
                break;
            // Shows the question's notes from the loaded bean in a one-button dialog that the
            // button itself dismisses.
            case R.id.img_question_one_help:
                final SingleBtMsgDialog dialog = new SingleBtMsgDialog(mContext);
                dialog.setContent(data.getQuestioningNotes());
                dialog.setButtonText("我同意");
                dialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.et_question_one_submit://追问

                // A blank entry shows a toast and returns without sending any request.
                String content = etContent.getText().toString();
                if (isNull(content)) {
                    showToast("内容不能为空");
                    return;
                }

                // Nothing on screen changes here. onToCloselySucceed reloads the whole page, which
                // refreshes the follow-up list.
                persenter.addQuestionToClosely(getUserId_2(), questionId, content);
                break;
        }
    }

    @Override
    public void onLoadSucceed(QuestionOneBean data) {

        scrollview.setVisibility(View.VISIBLE);
        this.data = data;

        //用户信息
        ImageManager.displayNetworkImgToCircle(data.getQuestion().getIconUrl(), srvPortrait);
        tvName.setText(data.getQuestion().getUserName());
        // The price is sent as a string to DoubleConverUtils, and its result gets a "¥" prefix.
        tvPrice.setText("¥"+DoubleConverUtils.getDouble(data.getQuestion().getPrice()+""));
        tvQuestion.setText(data.getQuestion().getTitle());

        // The answered layout is used only when both the answer and its icon URL are non-null.
        // Otherwise the question is treated as unanswered, and the answer, support row and divider
        // are hidden.
        if (data.getAnswer() != null && data.getAnswer().getIconUrl() != null) {
            ImageManager.displayNetworkImgToCircle(data.getAnswer().getIconUrl(), srvExpertPortrait);
            tvHear.setText("听过 "+data.getAnswer().getReadCount());
            tvSupport.setText(data.getAnswer().getPraiseCount() + "");

            // Elapsed time uses the server's currentTime from the bean. The unanswered branch
            // below uses the device clock and a different DateUtil format.
            long temp = data.getCurrentTime() - data.getAnswer().getCreateTime();
            String str = DateUtil.getStringTimeFormY(temp);
            tvTime.setText(str + "前");

            imgSupport.setImageResource(data.getAnswer().getIsPraise() == 0 ? R.mipmap.icon_thumb_up : R.mipmap.icon_thumb_up_red);
            tvSupport.setTextColor(data.getAnswer().getIsPraise() == 0 ? getResources().getColor(R.color.font_color) : getResources().getColor(R.color.font_red));


            // Type 1 is a text answer. Any other type is treated as voice and played through
            // musicBar.
            if (data.getAnswer().getType() == 1) {
                musicBar.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(data.getAnswer().getContent());
            } else {
                tvContent.setVisibility(View.GONE);
                musicBar.setVisibility(View.VISIBLE);
                musicBar.showData("", "点击播放", data.getAnswer().getVoiceLong(), data.getAnswer().getVoiceUrl());
                musicBar.getMusicLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // managePlay is called first with the adapter's current play position,
                        // which lets the adapter deal with any list item playback. Only if
                        // musicBar is then not playing does the code set Plaposition to -10 and
                        // start the answer's audio.
                        adapter.managePlay(listview, adapter.Plaposition);
                        if (!musicBar.isPlaying()) {
                            adapter.Plaposition = -10;
                            musicBar.play();
                        }
                    }
                });
            }

            // Visible here only provisionally: the two checks below can still hide the input. It
            // stays shown only when the question is answered, the limit has not been reached and
            // answerShow is not 0.
            setInputContentShow(View.VISIBLE);
        } else {

            long temp = System.currentTimeMillis() - data.getQuestion().getCreateTime();
            String str = DateUtil.getStringTimeForm(temp);
            tvTime.setText(str + "前");

            setInputContentShow(View.GONE);
            llAnswer.setVisibility(View.GONE);
            llSupport.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // For example, with questionNum 3 and three follow-ups already listed, 3 >= 3 hides the
        // input even when the question is answered.
        if (data.getListQuestion().size() >= data.getQuestionNum()) {
            //追问完毕，不能继续追问
            setInputContentShow(View.GONE);
        }

        // The adapter is given the follow-up list on every load, so a reload replaces the rows.
        adapter.setDatas(data.getListQuestion());

        if (data.getAnswerShow() == 0) {
            setInputContentShow(View.GONE);
        }
    }

    /**
     * Stops the answer's voice bar only when it is playing.
     */
    public void MusicBarStop() {
        if (musicBar.isPlaying()){
            musicBar.stopMusic();
        }
    }

    public void setInputContentShow(int type) {
        llInputContent.setVisibility(type);
    }

    @Override
    public void onPraiseSuccess(int pos) {
        // The local count is bumped instead of reloading. pos is ignored, so every success here
        // updates the main answer.
        int num = data.getAnswer().getPraiseCount();
        data.getAnswer().setPraiseCount(num + 1);
        data.getAnswer().setIsPraise(1);

        imgSupport.setImageResource(R.mipmap.icon_thumb_up_red);
        tvSupport.setTextColor(getResources().getColor(R.color.font_red));
        tvSupport.setText(data.getAnswer().getPraiseCount() + "");
    }

    @Override
    public void onCancelPraiseSuccess(int pos) {
        // Only position -1, the main answer, is handled. Other positions leave this screen
        // unchanged.
        if (pos == -1) {
            int num = data.getAnswer().getPraiseCount();
            data.getAnswer().setPraiseCount(num - 1);
            data.getAnswer().setIsPraise(0);

            imgSupport.setImageResource(R.mipmap.icon_thumb_up);
            tvSupport.setTextColor(getResources().getColor(R.color.font_color));
            tvSupport.setText(data.getAnswer().getPraiseCount() + "");
        }

    }

    @Override
    public void onToCloselySucceed() {
        // A successful follow-up reloads with the same user and question, and onLoadSucceed
        // redraws every section.
        persenter.loadData(getUserId_2(),questionId);
    }

    @Override
    protected void onPause() {
        // Static release of the music bar's playback when the screen leaves the foreground. It is
        // done before super.onPause.
        MusicBar.release();
        super.onPause();
    }
}
