/*
 * Shows one expert's question-and-answer page: the expert's profile and follow state, a paged list
 * of answers with praise and paid listening, and a box for asking the expert a question. onCreate
 * binds the views, reads the expert id and name from the Intent, and starts the presenter
 * requests. Results come back through the view callbacks, which fill in the views and store the
 * expert, price and free-count state. The expert-info callback sets isFirstShow and only then asks
 * for the ask info, whose callback reads that flag. pageNum is shared by refresh, load-more,
 * re-sorting and the list callback, which uses it to decide whether to replace or append rows.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.SwitchView;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.common.view.dialog.TiwMsgDialog;
import com.company.project.common.view.popup.CustomSortPopupWindow;
import com.company.project.tabcsdy.adapter.CsdyZjdylbItemAdapter;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IAttentionExpertView;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.callback.IZjdylbView;
import com.company.project.tabcsdy.model.CsdyAnswer;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.model.ZjdylbExpertInfo;
import com.company.project.tabcsdy.presenter.AttentionExpertPresenter;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.presenter.ZjdylbPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家答疑列表页
 */
public class ZjdylbActivity extends MyBaseActivity implements IZjdylbView, IAttentionExpertView,
        CsdyZjdylbItemAdapter.OnButtonClickListener, IComAnswerView {

    /**
     * Request code used when paying for a question. On RESULT_OK, onActivityResult clears the ask
     * box and reloads page 1.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Request code used when buying an answer. On RESULT_OK, the answer for the saved position and
     * question is fetched again.
     */
    private static final int TO_PAY_FLAG = 102;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_num_gz)
    TextView tvNumGz;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_gktw)
    TextView tvGktw;
    @Bind(R.id.tv_twxz)
    TextView tvTwxz;
    @Bind(R.id.et_tw)
    EditText etTw;
    @Bind(R.id.iv_twxz)
    ImageView ivTwxz;
    @Bind(R.id.mylistview)
    MyListView myListView;
    @Bind(R.id.sb_text_state)
    SwitchView sbTextState;
    @Bind(R.id.ll_twxz)
    LinearLayout llTwxz;
    @Bind(R.id.tv_hd)
    TextView tvHd;
    @Bind(R.id.tv_tg)
    TextView tvTg;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.rl_hd)
    RelativeLayout rlHd;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.bt_tiwen)
    Button btTiwen;
    @Bind(R.id.tw_root_layout)
    LinearLayout twRootLayout;
    @Bind(R.id.tv_recommend)
    TextView tvRecommend;
    @Bind(R.id.tv_num_hd)
    TextView tvNumHd;
    @Bind(R.id.refresh_scrollview)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.ll_gz)
    LinearLayout llGz;
    @Bind(R.id.tv_ygz)
    TextView tvYgz;

    /**
     * Page index that starts at 1. Refresh, re-sorting, relogin and a paid question reset it to 1,
     * and pull-up adds 1 to it.
     */
    private int pageNum = 1;
    private String pageSize = "";
    private String ordertype = "";
    private ZjdylbPresenter zjdylbPresenter;
    private String professorId;
    /**
     * Set in onQueryExpertInfoSuccess. While it is true, each arrival of ask info opens the notice
     * dialog.
     */
    private boolean isFirstShow;
    /**
     * True only when a logged-in user's id equals professorId. It hides the ask area and both
     * follow views.
     */
    private boolean isMySelf;
    private AttentionExpertPresenter attentionExpertPresenter;
    private ComAnswerPresenter comAnswerPresenter;
    private CsdyZjdylbItemAdapter adapter;
    private int isOpen;
    //提问是否公开 1 公开 0 不公开
    private int openAsk = 1;
    private String quickQuestionPrice = "";
    /**
     * Free questions left for this expert. It is parsed from the ask info and reduced by one after
     * each successful ask.
     */
    private int freeCount = 0;
    private ZjdylbExpertInfo expert;
    /**
     * The row and item from the last pay tap. They are kept so onActivityResult can fetch that
     * answer again after the TO_PAY_FLAG payment returns.
     */
    private int position;
    private CsdyMoreQuestionItem question;
    @Bind(R.id.ll_gktw)
    LinearLayout llGktw;

    /**
     * Price of a question to this expert. It decides whether the ask button publishes directly or
     * shows the no-free-asks warning.
     */
    private double questionPrice = 0;
    private String memberId;
    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.fl_back)
    FrameLayout flBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_search)
    ImageView abSearch;
    @Bind(R.id.searchEt)
    EditText searchEt;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.ll_refresh)
    LinearLayout llReFresh;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    //专家名称
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, because initView
        // uses the bound fields. addListener comes last because it uses the adapter that initView
        // creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjdylb);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        userName = getIntent().getStringExtra("userName");
        setTitle(userName + "的财税答疑");
        abSearch.setBackgroundResource(R.mipmap.share_2x);
        //获取当前用户id
        memberId = getUserId_2();
        //得到专家的id
        int id = getIntent().getIntExtra("id", -1000);

        if (id != -1000) {
            professorId = id + "";
        }
        // isMySelf is false for a user who is not logged in. Otherwise it is true only when the
        // user's id string equals the expert's id string, for example "42" and "42".
        if (TextUtils.isEmpty(memberId)) {
            isMySelf = false;
        } else {
            if (memberId.equals(professorId)) {
                isMySelf = true;
            } else {
                isMySelf = false;
            }
        }
        if (!isMySelf) {
            twRootLayout.setVisibility(View.VISIBLE);
        } else {
            twRootLayout.setVisibility(View.GONE);
        }

        // Both pull directions start enabled. onQueryAnswerListSuccess switches to pull-from-start
        // only when a page comes back short.
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置头像
        ivHead.setImageResource(R.mipmap.default_head);
        adapter = new CsdyZjdylbItemAdapter(this);
        myListView.setAdapter(adapter);
        adapter.bindListView(myListView);

        comAnswerPresenter = new ComAnswerPresenter(this);
        comAnswerPresenter.setView(this);

        attentionExpertPresenter = new AttentionExpertPresenter(this);
        zjdylbPresenter = new ZjdylbPresenter(this);

        attentionExpertPresenter.setView(this);

        zjdylbPresenter.setCallback(this);
        // The expert info and page 1 of the answers are requested together. The expert-info
        // callback then asks for the ask info, such as price and free count.
        zjdylbPresenter.requeryExpertInfo(professorId, getUserId_2());
        zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, memberId + "", professorId, ordertype);

    }

    private void addListener() {
        adapter.setOnPraiseButtonClickListener(this);
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // pageNum is raised before the request, so the list callback sees a value above 1
                // and appends the rows instead of replacing them.
                pageNum++;
                zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, getUserId_2(), professorId, ordertype);
            }
        });

        sbTextState.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                // The state-change callback alone does not flip the switch, so it is toggled here.
                // openAsk is sent with the next question.
                sbTextState.toggleSwitch(true);
                openAsk = 1;
            }

            @Override
            public void toggleToOff(SwitchView v) {
                sbTextState.toggleSwitch(false);
                openAsk = 0;
            }
        });

        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //普通问答列表跳转
                CsdyMoreQuestionItem data = adapter.getItem(position);
                // Only items of type 1 open the detail page; taps on other types do nothing. The
                // id is parsed as an int, so an id that is not numeric throws
                // NumberFormatException.
                if (data.type == 1) {
                    Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                    intent.putExtra("proId", Integer.parseInt(data.id));//问题详情页用的 id
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Goes back to page 1 and turns both pull directions on again, so load-more works again after
     * a short page had turned it off.
     */
    private void refresh() {
        pageNum = 1;
        zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, getUserId_2(), professorId, ordertype);
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

    }

    /**
     * The dialog shows quickQuestionPrice as its text, and its single button only closes the
     * dialog.
     */
    private void showSingleBtMsgDialog() {
        final SingleBtMsgDialog dialog = new SingleBtMsgDialog(this);
        dialog.setContent(quickQuestionPrice);
        dialog.setButtonText("我同意");
        dialog.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showMessagePop(View view) {

        final List<TopbarMenuItem> mMenuItems = new ArrayList<>();
        mMenuItems.add(new TopbarMenuItem(0, "默认", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(1, "最新", R.drawable.icon_my_selection));
        mMenuItems.add(new TopbarMenuItem(2, "热门", R.drawable.icon_my_selection));

        // The popup has three entries tagged 0, 1 and 2, and its width matches the anchor view.
        CustomSortPopupWindow popupWindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里查找新数据
                tvSelect.setText(mMenuItems.get(position).getTitle());
                // The tag chooses the ordertype sent with the list request. For example, tapping
                // "最新" (tag 1) sets ordertype to "0", so the reload asks for that order.
                switch (mMenuItems.get(position).getTag()) {
                    //默认
                    case 0:
                        ordertype = "";
                        break;
                    //最新
                    case 1:
                        ordertype = "0";
                        break;
                    //热门
                    case 2:
                        ordertype = "1";
                        break;
                }
                //换排序后从第一页重新加载
                pageNum = 1;
                zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, memberId + "", professorId, ordertype);

            }
        }, view.getWidth());
        popupWindow.showAsDropDown(view);
    }

    @OnClick({R.id.ab_search, R.id.ll_gz, R.id.ll_twxz, R.id.bt_tiwen, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_search:
                // The share request needs professorId as an int, so a missing id fails at
                // Integer.valueOf.
                attentionExpertPresenter.getShareAddress(3, Integer.valueOf(professorId));
                break;
            case R.id.ll_gz:
                if (userIsLogin(true)) {
                    // The check on expert is needed because onAttentionSuccess writes to expert
                    // and would fail if it were null.
                    if (expert != null) {
                        attentionExpertPresenter.attentionExpert(getUserId_2(), professorId);

                    }
                }
                break;
            case R.id.ll_twxz:
                showSingleBtMsgDialog();
                break;
            case R.id.bt_tiwen:
                if (userIsLogin(true)) {
                    String content = etTw.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        showToast("问题不能为空");
                    } else {
                        // Order of checks: if free questions remain, the user confirms first.
                        // Otherwise a positive price publishes directly, and a zero price only
                        // shows a warning. For example, freeCount 0 with price 9.9 publishes,
                        // while freeCount 0 with price 0 shows the warning.
                        if (freeCount > 0) {
                            showTipDialog(freeCount);
                        } else {
                            //直接提交
                            if (questionPrice > 0) {
                                toPublish();
                            } else {
                                showWarnDialog();
                            }
                        }
                    }
                }
                break;
            case R.id.ll_select:
                showMessagePop(llSelect);
                break;
        }
    }

    private void toPublish() {
        String content = etTw.getText().toString().trim();
        // Sends the trimmed text, the public flag and the current freeCount as strings. The reply
        // arrives in onAppointExpertAskSuccess.
        zjdylbPresenter.appointExpertAsk(memberId, content, openAsk + "", professorId, freeCount + "");
    }

    private void showTipDialog(int temp) {
        final TiwMsgDialog dialog = new TiwMsgDialog(mContext);
        String msg = "您对此专家还有" + temp + "次免费提问机会，是否确认提问？";
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only btn_ok publishes, but any click closes the dialog.
                switch (v.getId()) {
                    case R.id.btn_ok:
                        toPublish();
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showWarnDialog() {
        final TiwMsgDialog dialog = new TiwMsgDialog(mContext);
        String msg = "您对此专家的免费提问机会已用完";
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onQueryExpertInfoSuccess(ZjdylbExpertInfo expert) {
        if (expert != null) {
            this.expert = expert;
            //没有传入名字时用专家的名字做标题
            if (TextUtils.isEmpty(userName)) {
                userName = expert.userName;
                setTitle(userName + "的财税答疑");
            }

            // answerShow 0 hides the ask area even for other users and stops the notice dialog;
            // the expert never gets either on the own page.
            if (expert.answerShow == 0 || isMySelf) {
                twRootLayout.setVisibility(View.GONE);
                isFirstShow = false;
            } else {
                twRootLayout.setVisibility(View.VISIBLE);
                isFirstShow = true;
            }

            // Asking for the ask info only after isFirstShow is set ensures its callback reads the
            // value just set for this expert.
            zjdylbPresenter.initAskInfo(getUserId_2(), professorId);
            ImageManager.displayNetworkImgToCircle(expert.iconUrl, ivHead);
            tvName.setText(expert.userName);
            tvNumGz.setText(expert.attentionCount + "人关注");
            tvNumHd.setText(expert.questionCount + "条回答>");
            tvDes.setText(expert.description);
            tvContent.setText("答疑方向: " + expert.goodAt);
            tvHd.setText("回答" + expert.questionCount);
            tvTg.setText("听过或看过" + expert.listenCount);
            // Uses the same two helpers as the follow callbacks, so loading the page and tapping
            // follow produce the same layout.
            if (expert.isAttention == 0) {
//                未关注
                cancelAttentionSuccess();
            } else {
//                已关注
                attentionSuccess();
            }
            if (expert.isRecommend == 0) {
                //不推荐
                tvRecommend.setVisibility(View.GONE);
            } else {
//            推荐
                tvRecommend.setVisibility(View.VISIBLE);
            }
            llReFresh.setVisibility(View.VISIBLE);
        } else {
            llReFresh.setVisibility(View.GONE);
        }


    }

    @Override
    public void onQueryAnswerListSuccess(List<CsdyMoreQuestionItem> questionList, int pageSize) {
        //返回数据后刷新控件
        refreshScrollView.onRefreshComplete();
        if (questionList != null && questionList.size() > 0) {
            //如果当前问答列表有数据，就显示
            rlHd.setVisibility(View.VISIBLE);

            // Page 1 replaces the adapter's rows, and any later page appends to them.
            if (pageNum == 1) {
                adapter.setDatas(questionList);
            } else {
                adapter.addDatas(questionList);
            }

            // For example, with pageSize 10 and 7 rows returned, pull-up is turned off until a
            // refresh turns it on again.
            if (questionList.size() < pageSize) {
                refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);

            }
        } else {
            // On an empty page the answers header is hidden and pull-up is off. Rows already in
            // the adapter are kept, except on page 1, where they are cleared.
            if (pageNum == 1) {
                adapter.setDatas(new ArrayList<CsdyMoreQuestionItem>());
            }
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            rlHd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAppointExpertAskSuccess(String orderCode) {
        // freeCount goes down before the branch. A non-empty orderCode means payment is due, and
        // its price is formatted to two decimals. An empty orderCode means the question was
        // accepted without payment.
        freeCount--;
        if (!StringUtils.isEmpty(orderCode)) {
            toPay(orderCode, MathUtil.keep2decimal(questionPrice), REQUEST_CODE);
        } else {
            showToast("提问成功");
            etTw.setText("");
            // For example, freeCount 1 drops to 0: the user sees a toast, other screens get a
            // refresh broadcast, and the page closes.
            if (freeCount < 1) {
                showToast("您对此专家的免费提问机会已用完");
                BroadcastUtils.sendRefreshBroadcast(mContext);
                finish();
            }
        }


    }

    @Override
    public void onInitExpertAskInfoSuccess(double questionPrice, String quickQuestionPrice, int isOpen, String freeCount) {
        // freeCount is replaced only when the string is non-empty, so an empty value keeps the
        // previous count. A string that is not numeric throws from Integer.valueOf.
        if (!StringUtils.isEmpty(freeCount)) {
            this.freeCount = Integer.valueOf(freeCount);
        }

        this.questionPrice = questionPrice;

        if (questionPrice == 0) {
            btTiwen.setText("免费提问");
        } else {
            btTiwen.setText(MathUtil.priceForAppWithSign(questionPrice) + "提问");
        }
        this.questionPrice = questionPrice;

        this.quickQuestionPrice = quickQuestionPrice;
        this.isOpen = isOpen;
        // When isOpen is 0, the public-ask toggle is hidden and the hint changes. openAsk keeps
        // its last value.
        if (isOpen == 0) {
            llGktw.setVisibility(View.GONE);
            etTw.setHint("输入文字提问");
        } else {
            llGktw.setVisibility(View.VISIBLE);
            etTw.setHint("提问可选公开或私密");
        }
        // This shows the notice dialog each time ask info arrives while isFirstShow is true,
        // including after a relogin.
        if (isFirstShow) {
            showSingleBtMsgDialog();
        }
    }

    @Override
    public void onPraiseSuccess(int position, CsdyMoreQuestionItem question) {
        // Changes the answer object inside the adapter's item, then redraws only that row, so the
        // list keeps its scroll position and other rows.
        CsdyAnswer data = question.answer;
        data.isPraise = 1;
        data.praiseCount = data.praiseCount + 1;
        adapter.updateSingleRow(myListView, position, data.isPraise, data.praiseCount);
    }

    @Override
    public void onCancelPraiseSuccess(int position, CsdyMoreQuestionItem question) {
        // Mirrors onPraiseSuccess, taking one from the count and clearing isPraise.
        CsdyAnswer data = question.answer;
        data.isPraise = 0;
        data.praiseCount = data.praiseCount - 1;
        adapter.updateSingleRow(myListView, position, data.isPraise, data.praiseCount);
    }

    @Override
    public void onFinish() {
        // Ends the pull indicator. onQueryAnswerListSuccess also ends it when a page arrives.
        refreshScrollView.onRefreshComplete();
    }

    @Override
    public void onAttentionSuccess() {
        // The shown count is attentionCount + 1, but the stored attentionCount is not changed. The
        // broadcast sends the expert id and true to other screens.
        expert.isAttention = 1;
        tvNumGz.setText(expert.attentionCount + 1 + "人关注");
        attentionSuccess();

        BroadcastUtils.sendAttentionBroadcast(mContext, professorId + "", true);
    }

    @Override
    public void onCancelSuccess() {
        expert.isAttention = 0;
        // Unlike a follow, this does not change the shown follower count.
        cancelAttentionSuccess();
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int choice) {
                // Choices 1 to 4 each map to one share target of the social SDK; any other value
                // does nothing.
                switch (choice) {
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
    public void reloginToRefreshData() {
        // The login may have changed the user, so isMySelf is worked out again. Reloading the
        // expert info also reloads the ask info and the visibility of the ask area and follow
        // controls.
        super.reloginToRefreshData();
        memberId = getUserId_2();
        isMySelf = !TextUtils.isEmpty(memberId) && memberId.equals(professorId);
        pageNum = 1;
        zjdylbPresenter.requeryExpertInfo(professorId, getUserId_2());
        zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, memberId + "", professorId, ordertype);

    }

    /**
     * 已关注时的显示，专家本人不显示关注按钮
     */
    private void attentionSuccess() {
        // Both branches hide llGz; the branches differ only in whether the followed label is
        // shown.
        if (isMySelf) {
            llGz.setVisibility(View.GONE);
            tvYgz.setVisibility(View.GONE);
        } else {
            llGz.setVisibility(View.GONE);
            tvYgz.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the follow button only to users other than the expert, and always hides the followed
     * label.
     */
    private void cancelAttentionSuccess() {
        if (isMySelf) {
            llGz.setVisibility(View.GONE);
            tvYgz.setVisibility(View.GONE);
        } else {
            llGz.setVisibility(View.VISIBLE);
            tvYgz.setVisibility(View.GONE);

        }
    }


    @Override
    public void onPrasie(int position, CsdyMoreQuestionItem question) {
        // The presenter call carries the position and the item, so the praise callbacks can update
        // that exact row.
        if (userIsLogin(true)) {
            zjdylbPresenter.answerPraise(getUserId_2(), question.answer.id, position, question);
        }
    }

    @Override
    public void onCancelPraise(int position, CsdyMoreQuestionItem question) {
        if (userIsLogin(true)) {
            zjdylbPresenter.answerCancelPraise(getUserId_2(), question.answer.id, position, question);
        }
    }

    @Override
    public void onReadContent(String contentId) {

    }

    @Override
    public void onPlayMusic() {

    }

    /**
     * 点击去支付
     */
    @Override
    public void onClickToPay(int position) {
        question = adapter.getItem(position);
        this.position = position;
        eavesdroppingAnswer(getUserId_2(), Integer.parseInt(question.id), Integer.parseInt(question.answer.id), position);

    }

    @Override
    public void onGetDataSuccess(EavesdroppingAnswer answer, int position) {
        // Three outcomes: text content marks the answer bought and read and redraws the row in
        // mode 1; a voice URL does the same in mode 2; an order number means the answer is not
        // bought yet, so payment opens. Any other reply does nothing.
        if (answer != null) {
            CsdyMoreQuestionItem question = adapter.getItem(position);
            if (!TextUtils.isEmpty(answer.content)) {
                question.answer.eavesdroppingAnswer = answer;
                question.answer.isBuy = 1;
                question.answer.readFlag = 1;
                //发现是文本
                adapter.updateSingleRow(myListView, position, answer, 1);
            } else if (answer.voice != null && !TextUtils.isEmpty(answer.voice.voiceUrl)) {
                question.answer.eavesdroppingAnswer = answer;
                question.answer.isBuy = 1;
                question.answer.readFlag = 1;
                //发现是音频
                adapter.updateSingleRow(myListView, position, answer, 2);
            } else if (!TextUtils.isEmpty(answer.orderno)) {
                //说明没有买
                toPay(answer.orderno, MathUtil.keep2decimal(question.answer.listenPrice), TO_PAY_FLAG);
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed payments return without RESULT_OK and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    showToast("提问成功");
                    etTw.setText("");
                    pageNum = 1;
                    zjdylbPresenter.requeyAnswerList(pageNum + "", pageSize, memberId + "", professorId, ordertype);
                    refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);


                    break;
                case TO_PAY_FLAG:
                    // Other screens are told of the purchase. The answer is then fetched again,
                    // and this time it should return content, which goes into the text or voice
                    // branch of onGetDataSuccess.
                    BroadcastUtils.sendBuyAnswerBroadcast(mContext, Integer.parseInt(question.id), Integer.parseInt(question.answer.id));
                    eavesdroppingAnswer(getUserId_2(), Integer.parseInt(question.id), Integer.parseInt(question.answer.id), position);
                    break;
            }
        }

    }

    /**
     * 偷听回答
     */
    private void eavesdroppingAnswer(String userId, int questionId, int answerId, int position) {
        // Both pay paths pass through this login check, so a logged-out user is stopped here
        // before any request is made.
        if (userIsLogin(true)) {
            comAnswerPresenter.eavesdroppingAnswer(userId, questionId, answerId, position);
        }
    }

    /**
     * requestCode picks which onActivityResult branch handles the payment when it returns.
     */
    private void toPay(String orderNo, String price, int requestCode) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the adapter's lastPosition to managePlay each time the page goes into the
        // background.
        adapter.managePlay(myListView, adapter.lastPosition);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls all the bound view fields, so later callbacks that
        // reach this activity would find null views.
        ButterKnife.unbind(this);

    }
}
