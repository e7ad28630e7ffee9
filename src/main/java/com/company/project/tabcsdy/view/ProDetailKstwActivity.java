/*
 * Shows one question, its images, its status line and its list of answers, and lets the user grab,
 * praise, listen to and share answers. onCreate reads the proId extra and asks
 * ProDetailZdzjPresenter for the detail, which comes back in onGetCsdyQuestionDetailSuccess and
 * fills the screen and the shared datas list. The answer adapter posts messages to the handler
 * with a row index in arg1: what 1 toggles a praise and what 2 requests a paid listen. The results
 * return through the presenter callbacks using that same index into datas. A listen that needs
 * payment starts the settlement screen; a RESULT_OK from it repeats the listen request for the
 * stored comAnswer and position.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.company.project.tabcsdy.adapter.CsdyHdKstwItemAdapter;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.callback.IProDetailZdzjView;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.model.CsdyQuestionDetail;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.presenter.ProDetailZdzjPresenter;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProDetailKstwActivity extends MyBaseActivity implements IProDetailZdzjView, IComAnswerView {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int TO_PAY_FLAG = 106;
    private static final int TO_QD_FLAG = 107;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.circleimageview)
    CircleImageView circleimageview;
    @Bind(R.id.tv_wyqd)
    TextView tvWyqd;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_tile)
    TextView tvTile;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.lv_data)
    ComListView lvData;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_wt)
    TextView tvWt;
    @Bind(R.id.tv_des_t)
    TextView tvDesT;
    @Bind(R.id.tv_tip_d)
    TextView tvTipD;
    @Bind(R.id.ll_wyqd)
    LinearLayout llWyqd;
    @Bind(R.id.iv_image1)
    ImageView ivImage1;
    @Bind(R.id.iv_image2)
    ImageView ivImage2;
    @Bind(R.id.iv_image3)
    ImageView ivImage3;
    @Bind(R.id.ll_images)
    LinearLayout llImages;
    @Bind(R.id.rl_to_kstw)
    RelativeLayout rlToKstw;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Bind(R.id.v_line_wyqd)
    View vLineWyqd;
    private ProDetailZdzjPresenter presenter;
    private CsdyQuestionDetail detail;
    private ComAnswerPresenter comAnswerPresenter;
    private ComAnswer comAnswer;
    /**
     * -1 means the intent carried no proId, and in that case the screen closes right away.
     */
    private int proId = -1;
    private CsdyHdKstwItemAdapter mAdapter;
    private List<ComAnswer> datas;
    private int typeId = 0;
    private String title = "";
    private String description = "";
    /**
     * Image URLs taken from the question, handed to the photo viewer when the image row is tapped.
     */
    private ArrayList<String> strings;
    /**
     * Row index of the answer last asked for in a listen request, kept with comAnswer so a
     * completed payment can repeat the request for the same row.
     */
    private int position = 0;
    /**
     * Comes from the loaded detail and is forwarded to QdActivity; it stays 1 until the detail
     * arrives.
     */
    private int answerSwitch = 1;
    /**
     * Receives row actions from the adapter; arg1 must be a valid index into datas. It is created
     * without a looper argument, so it uses the looper of the thread that builds the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int pos1 = msg.arg1;
                    ComAnswer data1 = datas.get(pos1);
                    // isPraise 1 means the user has already praised this answer, so the same tap
                    // cancels it. The presenter reports back through onPraiseSuccess or
                    // onCancelPraiseSuccess with pos1.
                    if (data1.isPraise == 1) {
                        presenter.answerCancelPraise(getUserId_2(), data1.id + "", pos1);
                    } else {
                        presenter.answerPraise(getUserId_2(), data1.id + "", pos1);
                    }
                    break;
                case 2:
                    // position and comAnswer are stored before the login check, so they keep the
                    // last tapped row even when no request is sent.
                    position = msg.arg1;
                    comAnswer = datas.get(position);
                    if (userIsLogin(true)) {
                        comAnswerPresenter.eavesdroppingAnswer(getUserId_2(), comAnswer.questionId, comAnswer.id, position);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdy_pro_detail_kstw);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The presenters get their views before any request is made, because the detail request's
     * result is delivered back to this activity.
     */
    private void initData() {
        presenter = new ProDetailZdzjPresenter(mContext);
        presenter.setView(this);
        comAnswerPresenter = new ComAnswerPresenter(mContext);
        comAnswerPresenter.setView(this);

        tvTitle.setText("问题详情");
        proId = getIntent().getIntExtra("proId", -1);
        if (proId == -1) {
            finish();
        } else {
            if (userIsLogin()) {
                // The grab entry and its divider show only for a logged-in user whose isAnswer and
                // answerShow are both "1"; the detail callback can still hide them.
                if ("1".equals(AppData.getInstance().getUser().isAnswer)&&"1".equals(AppData.getInstance().getUser().answerShow)) {
                    llWyqd.setVisibility(View.VISIBLE);
                    vLineWyqd.setVisibility(View.VISIBLE);
                } else {
                    llWyqd.setVisibility(View.GONE);
                    vLineWyqd.setVisibility(View.GONE);
                }
            } else {
                llWyqd.setVisibility(View.GONE);
                vLineWyqd.setVisibility(View.GONE);
            }

            strings = new ArrayList<>();
            datas = new ArrayList<>();
            // An adapter over the still-empty list is attached first so the list has an adapter
            // before the detail loads; the detail callback replaces it.
            mAdapter = new CsdyHdKstwItemAdapter(mContext, datas, handler);
            lvData.setAdapter(mAdapter);
            presenter.selectQuestionDetailById(AppData.getInstance().getUserId(), proId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * datas is cleared before reloading because the detail callback appends the answers with
     * addAll; without the clear every answer would appear twice.
     */
    private void refresh() {
        datas.clear();
        presenter.selectQuestionDetailById(AppData.getInstance().getUserId(), proId);
    }

    @OnClick({R.id.ll_images, R.id.tv_wyqd, R.id.iv_back, R.id.iv_share, R.id.rl_to_kstw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_images:
                if (strings != null && strings.size() > 0) {
                    // The viewer always opens at the first image.
                    PhotoViewActivity.Start(mContext, strings, 0, false);
                }
                break;
            case R.id.rl_to_kstw:
                Intent intent = new Intent(mContext, KstwActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("title", title);
                intent.putExtra("description", description);
                startActivity(intent);
                break;
            case R.id.tv_wyqd:
                Intent qd = new Intent(mContext, QdActivity.class);
                qd.putExtra("proId", proId);
                qd.putExtra("answerSwitch", answerSwitch);
                startActivityForResult(qd, TO_QD_FLAG);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The share address arrives in onShareAddressSuccess, which opens the share popup.
                presenter.getShareAddress(7, proId);
                break;
        }
    }

    @Override
    public void onGetCsdyQuestionDetailSuccess(CsdyQuestionDetail data) {
        // The URL list is rebuilt on every load so that repeated loads do not pile up old URLs.
        strings = new ArrayList<>();
        scrollview.setVisibility(View.VISIBLE);
        this.detail = data;
        this.typeId = detail.typeId;
        answerSwitch = data.answerSwitch;
        // The question's own author cannot grab it. getUserId_2() is parsed as an int, and
        // Integer.valueOf throws if that string is not numeric.
        if (userIsLogin() && detail.memberId == Integer.valueOf(getUserId_2())) {
            llWyqd.setVisibility(View.GONE);
            vLineWyqd.setVisibility(View.GONE);
        }
        // The entry is also hidden once the user has answered, or when the status is 3 or 4.
        if (detail.isAnswer == 1 || detail.status == 3 || detail.status == 4) {
            llWyqd.setVisibility(View.GONE);
            vLineWyqd.setVisibility(View.GONE);
        }
        if (detail.answerList != null && detail.answerList.size() > 0) {
            datas.addAll(detail.answerList);
            // The replacement adapter also gets the server's current time, the asker's id and the
            // price, which the empty first adapter lacked.
            mAdapter = new CsdyHdKstwItemAdapter(mContext, datas, detail.currentTime, detail.memberId, detail.price, handler);
            lvData.setAdapter(mAdapter);
        }
        if (!StringUtils.isEmpty(detail.imgsUrl)) {
            // split drops trailing empty strings, so "a,b" gives two URLs and fills ivImage1 and
            // ivImage2 while hiding ivImage3, and "," gives length 0 and hides the row. strings
            // keeps every URL even when the thumbnails show only the first three.
            String[] temps = detail.imgsUrl.split(",");
            for (String temp : temps) {
                strings.add(temp);
            }
            if (temps.length == 0) {
                llImages.setVisibility(View.GONE);
            } else if (temps.length == 1) {
                llImages.setVisibility(View.VISIBLE);
                ivImage1.setVisibility(View.VISIBLE);
                String url1 = temps[0];
                ImageManager.Load(url1, ivImage1);
                ivImage2.setVisibility(View.GONE);
                ivImage3.setVisibility(View.GONE);
            } else if (temps.length == 2) {
                llImages.setVisibility(View.VISIBLE);
                String url1 = temps[0];
                ImageManager.Load(url1, ivImage1);
                String url2 = temps[1];
                ImageManager.Load(url2, ivImage2);
                ivImage3.setVisibility(View.GONE);
            } else if (temps.length == 3) {
                llImages.setVisibility(View.VISIBLE);
                String url1 = temps[0];
                ImageManager.Load(url1, ivImage1);
                String url2 = temps[1];
                ImageManager.Load(url2, ivImage2);
                String url3 = temps[2];
                ImageManager.Load(url3, ivImage3);
            }
        }

        ImageManager.LoadHeadIcon(detail.iconUrl, circleimageview);
        tvName.setText(detail.userName);
        // The price is shown with two decimals, for example 5 becomes "5.00" after the prefix.
        tvPrice.setText("赏金¥" + MathUtil.stringKeep2Decimal(detail.price));
        tvWt.setText(detail.title);

        String temp;
        //status 3(已回答),4(已解答)
        if (data.status == 4) {
            if (data.isReadFreeCount > 0) {
                temp = "已解答，共" + data.answerCount + "人抢答，" + data.isReadFreeCount + "个免费回答";
            } else {
                temp = "已解答，共" + data.answerCount + "人抢答";
            }
        } else if (data.status == 3) {
            if (data.isReadFreeCount > 0) {
                temp = "已回答，共" + data.answerCount + "人抢答，" + data.isReadFreeCount + "个免费回答";
            } else {
                temp = "已回答，共" + data.answerCount + "人抢答";
            }

        } else {
            // The remaining time is worked out from the server's failureTime and currentTime, so
            // the device clock plays no part; DateUtil formats the difference.
            long ttt = data.failureTime - data.currentTime;
            String tts = DateUtil.getStringTimeForm(ttt);
            temp = "还剩" + tts + " | 仅专家可答";
        }
        tvDesT.setText(temp);
        tvTipD.setText("抢答被选中者可获得赏金");

        // When questionType is null, title and description stay empty, and the rl_to_kstw click
        // passes empty strings to KstwActivity.
        if (detail.questionType != null) {
            title = detail.questionType.typeName;
            description = detail.questionType.typeDescription;
            ImageManager.Load(detail.questionType.typeUrl, ivImage);
            tvTile.setText(detail.questionType.typeDescription);
            tvDes.setText(detail.questionType.typeLabel);
            tvTitle.setText(detail.questionType.typeName);
        }
    }

    @Override
    public void onPraiseSuccess(int pos) {
        // The row is changed in place instead of being reloaded: the flag is set and the count
        // goes up by one. pos is the arg1 that went through the presenter, so datas must not have
        // been reordered in the meantime.
        ComAnswer data = datas.get(pos);
        data.isPraise = 1;
        data.praiseCount++;
        mAdapter.toPlay(-1);
    }

    @Override
    public void onCancelPraiseSuccess(int pos) {
        // The reverse of onPraiseSuccess: the flag is cleared and the count goes down by one.
        ComAnswer data = datas.get(pos);
        data.isPraise = 0;
        data.praiseCount--;
        mAdapter.toPlay(-1);
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                // Values 1 to 4 each pick a share target and share the same ShareBean; any other
                // value does nothing.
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

    private void toPay(String orderNo) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        // The price comes from the comAnswer field, so this relies on the handler having set it
        // for the same row that produced orderNo.
        intent.putExtra("price", comAnswer.listenPrice);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    @Override
    public void onGetDataSuccess(EavesdroppingAnswer answer, int position) {
        if (answer != null) {
            // This local comAnswer hides the field; the row is looked up by the position the
            // presenter returned.
            ComAnswer comAnswer = datas.get(position);
            // Text content, or else a voice URL, means the answer is already unlocked, so it is
            // attached to the row and toPlay is called for it. With neither and an order number
            // present, payment is needed. If all three are empty, nothing happens.
            if (!StringUtils.isEmpty(answer.content)) {
                //含文字的，直接加进来
                comAnswer.eavesdroppingAnswer = answer;
                mAdapter.toPlay(position);
            } else if (answer != null && answer.voice != null && !StringUtils.isEmpty(answer.voice.voiceUrl)) {
                //纯语音的，直接加进来播放
                comAnswer.eavesdroppingAnswer = answer;
                mAdapter.toPlay(position);
            } else if (!StringUtils.isEmpty(answer.orderno)) {
                toPay(answer.orderno);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == TO_PAY_FLAG) {
            // After a successful payment the listen request is sent again for the stored row, so
            // the unlocked answer is fetched through onGetDataSuccess.
            comAnswerPresenter.eavesdroppingAnswer(getUserId_2(), comAnswer.questionId, comAnswer.id, position);
        } else if (resultCode == RESULT_OK && requestCode == TO_QD_FLAG) {
            // A successful grab hides the entry so the same user cannot grab this question twice.
            llWyqd.setVisibility(View.GONE);
            vLineWyqd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MusicBar is released through a static call after the activity is torn down.
        MusicBar.release();
    }

    @Override
    protected void onStop() {
        // toPlay(-1) is called before super.onStop, the same call used after praise changes.
        mAdapter.toPlay(-1);
        super.onStop();
    }
}
