/*
 * Shows one question with its first answer and the answering expert, and lets the user praise the
 * answer, follow the expert, share the question, or unlock the answer. onCreate binds the views,
 * and initData creates three presenters with this activity as their view, registers a buy-answer
 * receiver and requests the detail for the "proId" extra. onGetCsdyQuestionDetailSuccess stores
 * detail and answer, which the click handlers, the payment result and the receiver all read
 * afterwards. Opening an answer calls eavesdroppingAnswer, and onGetDataSuccess then shows the
 * text, plays the voice or starts payment. A successful payment broadcasts the purchase and asks
 * for the content again.
 */
package com.company.project.tabcsdy.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.MusicBar;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IAttentionExpertView;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.callback.IProDetailZdzjView;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.model.CsdyQuestionDetail;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.presenter.AttentionExpertPresenter;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.presenter.ProDetailZdzjPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabcsdy.widget.MediaLayout;
import com.company.project.tabcsdy.widget.MediaPlayerManager;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProDetailZdzjActivity extends MyBaseActivity implements IProDetailZdzjView, IAttentionExpertView,
        IComAnswerView {
    /**
     * Request code that ties the payment screen started in toPay to the check in onActivityResult.
     */
    private static final int TO_PAY_FLAG = 101;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.circleimageview)
    CircleImageView circleimageview;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_wt)
    TextView tvWt;
    @Bind(R.id.ll_hdz)
    LinearLayout llHdz;
    @Bind(R.id.cimg_zj)
    CircleImageView cimgZj;
    @Bind(R.id.tv_hd)
    TextView tvHd;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_num_k)
    TextView tvNumK;
    @Bind(R.id.tv_num_z)
    TextView tvNumZ;
    @Bind(R.id.cimg_zj2)
    CircleImageView cimgZj2;
    @Bind(R.id.tv_name_zj)
    TextView tvNameZj;
    @Bind(R.id.tv_tj)
    TextView tvTj;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_num_gz)
    TextView tvNumGz;
    @Bind(R.id.tv_num_hd)
    TextView tvNumHd;
    @Bind(R.id.ll_gz)
    LinearLayout llGz;
    @Bind(R.id.tv_ygz)
    TextView tvYgz;
    @Bind(R.id.rl_zjxx)
    RelativeLayout rlZjxx;
    @Bind(R.id.iv_dz)
    ImageView ivDz;
    @Bind(R.id.tv_num_k_flag)
    TextView tvNumKFlag;
    @Bind(R.id.musicBar)
    MediaLayout musicBar;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.tv_voice_hd)
    TextView tvVoiceHd;
    @Bind(R.id.rl_voice_hd)
    RelativeLayout rlVoiceHd;
    private ProDetailZdzjPresenter presenter;
    private AttentionExpertPresenter attentionExpertPresenter;
    private ComAnswerPresenter comAnswerPresenter;
    //问题id
    private int proId = -1;
    /**
     * Filled from the first answer's memberId once the detail arrives. Before that it is empty,
     * and that empty id is what a follow request sends.
     */
    private String professorId = "";
    /**
     * The voice URL of an unlocked answer, kept after onGetDataSuccess hands it to musicBar.
     */
    private String vUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which needs every bound id to
        // exist. initData must run after bind because it writes to tvTitle.
        setContentView(R.layout.activity_csdy_pro_detail_zdzj);
        ButterKnife.bind(this);
        initData();
        addListener();
    }


    private void addListener() {
        // Toggles playback. A tap on the bar stops it if it is playing and starts it otherwise.
        musicBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musicBar.isPlaying()) {
                    musicBar.stop();
                } else {
                    musicBar.play();
                }
            }
        });

    }

    private void initData() {
        // Registered on every create, even when the activity then finishes for a missing id.
        // onDestroy unregisters it, so every registration has a matching removal.
        mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.zcxcxy.app.BUYANSWER"));
        presenter = new ProDetailZdzjPresenter(mContext);
        presenter.setView(this);
        attentionExpertPresenter = new AttentionExpertPresenter(mContext);
        attentionExpertPresenter.setView(this);
        comAnswerPresenter = new ComAnswerPresenter(mContext);
        comAnswerPresenter.setView(this);

        tvTitle.setText("问题详情");

        // -1 is both the default and the "no question" marker. When the extra is missing the
        // screen closes without requesting anything.
        proId = getIntent().getIntExtra("proId", -1);

        if (proId == -1) {
            finish();
        } else {
            presenter.selectQuestionDetailById(AppData.getInstance().getUserId(), proId);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_hd, R.id.rl_voice_hd, R.id.rl_zjxx, R.id.ll_gz, R.id.iv_dz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_share://分享
                // The result comes back through onShareAddressSuccess, which opens the platform
                // picker.
                presenter.getShareAddress(7, proId);
                break;
            case R.id.tv_hd://回答
            case R.id.rl_voice_hd://回答
                // The text and voice answer views lead to the same request. Nothing is sent unless
                // userIsLogin(true) returns true.
                if (userIsLogin(true)) {
                    getAnswerContent();
                }
                break;
            case R.id.rl_zjxx://专家信息
                // answer stays null until the detail has loaded, so taps before then do nothing.
                if (this.answer != null) {
                    MusicBar.release();
                    Intent intent = new Intent(mContext, ZjdylbActivity.class);
                    // memberId is parsed with Integer.valueOf, which throws NumberFormatException
                    // if it is not a decimal integer.
                    intent.putExtra("id", Integer.valueOf(this.answer.memberId));
                    intent.putExtra("userName", answer.userName);
                    startActivity(intent);
                }
                break;
            case R.id.ll_gz://关注
                attentionExpert();
                break;

            case R.id.iv_dz://点赞
                if (userIsLogin(true)) {
                    // The toggle is based on isPraise of the first answer. Position 0 is passed
                    // along, and the success callbacks use it to index answerList.
                    ComAnswer answer = detail.answerList.get(0);
                    if (answer.isPraise == 1) {
                        presenter.answerCancelPraise(getUserId_2(), answer.id + "", 0);
                    } else {
                        presenter.answerPraise(getUserId_2(), answer.id + "", 0);
                    }
                }
                break;
        }
    }


    /**
     * Reads detail and answer, so it depends on the detail having loaded. The result arrives in
     * onGetDataSuccess.
     */
    private void getAnswerContent() {
        comAnswerPresenter.eavesdroppingAnswer(getUserId_2(), detail.id, answer.id, 0);
    }

    /**
     * The price passed on is the answer's listenPrice. The order number comes from the eavesdrop
     * response.
     */
    private void toPay(String orderNo) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        intent.putExtra("price", answer.listenPrice);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    private void attentionExpert() {
        if (userIsLogin(true)) {
            attentionExpertPresenter.attentionExpert(getUserId_2(), professorId);
        }
    }

    /**
     * Both are set only in onGetCsdyQuestionDetailSuccess and stay null until then.
     */
    private CsdyQuestionDetail detail;
    private ComAnswer answer;

    /**
     * Fills the whole page from the first answer. The unlock label depends on login state and
     * ownership: the question owner and the answering expert always see the free label. Other
     * users see it only when one of the free, open or bought flags is 1. Otherwise they see the
     * price, for example listenPrice 1 shown through stringKeep2Decimal with the "元偷偷看" suffix.
     */
    @Override
    public void onGetCsdyQuestionDetailSuccess(CsdyQuestionDetail data) {
        llContent.setVisibility(View.VISIBLE);
        detail = data;
        ImageManager.LoadHeadIcon(detail.iconUrl, circleimageview);
        tvName.setText(detail.userName);
        tvPrice.setText("¥" + MathUtil.stringKeep2Decimal(detail.price));
        tvWt.setText(detail.title);

        // Only index 0 is shown. This line, and the praise click, assume the list holds at least
        // one answer.
        answer = detail.answerList.get(0);
        professorId = answer.memberId;

        ImageManager.Load(answer.iconUrl, cimgZj);

        //1 ：文字 ，其他 ：语音
        if (answer.type == 1) {
            tvNumKFlag.setText("看过");
            tvHd.setVisibility(View.VISIBLE);
            rlVoiceHd.setVisibility(View.GONE);
            if (userIsLogin()) {
                //是否是自己的问题----查看不需要付费
                //查看---问题主人，回答的专家
                if (getUserId_2().equals(detail.memberId + "") || (getUserId_2().equals(answer.memberId + ""))) {
                    tvHd.setText("点击查看");
                } else {
                    //免费  开放 已购
                    if (answer.isReadFree == 1 || answer.isFree == 1 || answer.isOpen == 1 || answer.isBuy == 1) {
                        tvHd.setText("点击查看");
                    } else {
                        tvHd.setText(MathUtil.stringKeep2Decimal(answer.listenPrice) + "元偷偷看");
                    }
                }
            } else {
                // For a logged-out user on a text answer, isBuy is not checked, and a free answer
                // also has readFlag set to 1.
                if (answer.isReadFree == 1 || answer.isFree == 1 || answer.isOpen == 1) {
                    tvHd.setText("点击查看");
                    answer.readFlag = 1;
                } else {
                    tvHd.setText(MathUtil.stringKeep2Decimal(answer.listenPrice) + "元偷偷看");
                }
            }
        } else {
            tvNumKFlag.setText("听过");
            tvHd.setVisibility(View.GONE);
            rlVoiceHd.setVisibility(View.VISIBLE);
            if (userIsLogin()) {
                //是否是自己的问题----查看不需要付费
                //查看---问题主人，回答的专家
                if (getUserId_2().equals(detail.memberId + "") || (getUserId_2().equals(answer.memberId + ""))) {
                    tvVoiceHd.setText("点击播放");
                } else {
                    //免费  开放 已购
                    if (answer.isReadFree == 1 || answer.isFree == 1 || answer.isOpen == 1 || answer.isBuy == 1) {
                        tvVoiceHd.setText("点击播放");
                    } else {
                        tvVoiceHd.setText(MathUtil.stringKeep2Decimal(answer.listenPrice) + "元偷偷听");
                    }
                }
            } else {
                // The logged-out voice branch does include isBuy, unlike the text branch above.
                if (answer.isReadFree == 1 || answer.isFree == 1 || answer.isOpen == 1 || answer.isBuy == 1) {
                    tvVoiceHd.setText("点击播放");
                } else {
                    tvVoiceHd.setText(MathUtil.stringKeep2Decimal(answer.listenPrice) + "元偷偷听");
                }
            }
        }
        // Elapsed time is the server's currentTime minus the answer's createTime, formatted by
        // DateUtil and suffixed with "前".
        long temp = detail.currentTime - answer.createTime;
        String timeStr = DateUtil.getStringTimeFormY(temp);
        tvTime.setText(timeStr + "前");
        tvNumK.setText("" + answer.readCount);
        tvNumZ.setText("" + answer.praiseCount);
        // The praise icon and count colour are chosen here and again in the two praise callbacks,
        // which keeps all three in step.
        if (answer.isPraise == 1) {
            ivDz.setImageResource(R.mipmap.icon_thumb_up_red);
            tvNumZ.setTextColor(Color.parseColor("#F85F48"));
        } else {
            ivDz.setImageResource(R.drawable.ico_cszx_dz_l);
            tvNumZ.setTextColor(Color.parseColor("#666666"));
        }
        ImageManager.Load(answer.iconUrl, cimgZj2);
        tvNameZj.setText(answer.userName);
        if (answer.isRecommend == 1) {
            tvTj.setVisibility(View.VISIBLE);
        } else {
            tvTj.setVisibility(View.GONE);
        }
        tvDes.setText(answer.description);
        tvNumGz.setText(answer.attentionCount + "人关注");
        tvNumHd.setText(answer.questionCount + "条回答" + ">");
        if (answer.attention == 1) {
            llGz.setVisibility(View.GONE);
            tvYgz.setVisibility(View.VISIBLE);
        } else {
            llGz.setVisibility(View.VISIBLE);
            tvYgz.setVisibility(View.GONE);
        }
        // When the viewer is the answering expert, both follow controls are hidden and the
        // attention state set just above is overridden.
        if (!StringUtils.isEmpty(getUserId_2()) && getUserId_2().equals(answer.memberId + "")) {
            llGz.setVisibility(View.GONE);
            tvYgz.setVisibility(View.GONE);
        }


    }

    /**
     * Uses the list entry at pos. For pos 0 this is the same object as the answer field, so the
     * field sees the change too. For example, praiseCount 5 becomes 6 and the icon turns red.
     */
    @Override
    public void onPraiseSuccess(int pos) {
        ComAnswer answer = this.detail.answerList.get(pos);
        answer.isPraise = 1;
        answer.praiseCount++;
        ivDz.setImageResource(R.mipmap.icon_thumb_up_red);
        tvNumZ.setText("" + answer.praiseCount);
        tvNumZ.setTextColor(Color.parseColor("#F85F48"));
    }

    /**
     * Mirror of onPraiseSuccess: clears isPraise, lowers the count by one and restores the grey
     * icon and colour.
     */
    @Override
    public void onCancelPraiseSuccess(int pos) {
        ComAnswer answer = this.detail.answerList.get(pos);
        answer.isPraise = 0;
        answer.praiseCount--;
        ivDz.setImageResource(R.drawable.ico_cszx_dz_l);
        tvNumZ.setText("" + answer.praiseCount);
        tvNumZ.setTextColor(Color.parseColor("#666666"));
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                switch (param) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share, umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share, umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share, umShareListener);
                        break;
                }


            }
        });
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onAttentionSuccess() {
        llGz.setVisibility(View.GONE);
        tvYgz.setVisibility(View.VISIBLE);
        answer.attentionCount++;
        tvNumGz.setText(answer.attentionCount + "人关注");

        BroadcastUtils.sendAttentionBroadcast(mContext, "" + professorId, true);
    }

    @Override
    public void onCancelSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == TO_PAY_FLAG) {
            BroadcastUtils.sendBuyAnswerBroadcast(mContext, detail.id, answer.id);
            comAnswerPresenter.eavesdroppingAnswer(getUserId_2(), detail.id, answer.id, 0);

        }
    }

    @Override
    public void onGetDataSuccess(EavesdroppingAnswer eavesdroppingAnswer, int position) {
        if (eavesdroppingAnswer != null) {
            if (!StringUtils.isEmpty(eavesdroppingAnswer.content)) {
                tvHd.setText(eavesdroppingAnswer.content);
                // The text replaces the unlock label in the same view, which is restyled as a
                // left-aligned content box.
                tvHd.setBackgroundResource(R.drawable.bg_content);
                tvHd.setGravity(Gravity.START);
            } else if (eavesdroppingAnswer.voice != null && !StringUtils.isEmpty(eavesdroppingAnswer.voice.voiceUrl)) {
                // Both unlock views are hidden and the player bar takes their place and starts
                // playing at once.
                tvHd.setVisibility(View.GONE);
                rlVoiceHd.setVisibility(View.GONE);
                musicBar.setVisibility(View.VISIBLE);
                vUrl = eavesdroppingAnswer.voice.voiceUrl;
                musicBar.showData("点击播放", vUrl);
                musicBar.play();
            } else if (!StringUtils.isEmpty(eavesdroppingAnswer.orderno)) {
                toPay(eavesdroppingAnswer.orderno);
            }
        }
    }

    /**
     * Changes the label to its unlocked form only when both the question id and the answer id in
     * the broadcast match what is shown. Broadcasts that arrive before the detail loads are
     * ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int questionId = intent.getIntExtra("questionId", -1);
            int answerId = intent.getIntExtra("answerId", -1);
            if (detail != null && answer != null) {
                if (detail.id == questionId && answer.id == answerId) {
                    if (answer.type == 1) {
                        tvHd.setText("点击查看");
                    } else {
                        tvVoiceHd.setText("点击播放");
                    }
                }
            }

        }
    };

    @Override
    protected void onStop() {
        MediaPlayerManager.getInstance().stop();
        musicBar.stopMusicAnim();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData.
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
