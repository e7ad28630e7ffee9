/*
 * Shows a row of question categories and a paged list of answered or pending questions, with two
 * tab labels that switch the list type. initData builds both presenters and adapters and requests
 * the first page. The presenters report back through the ICsdyShyDyView and IComAnswerView
 * callbacks, which append results and set the pull-to-refresh mode. List rows send messages
 * through handler to follow an expert or to listen to an answer. Listening can open a payment
 * screen, whose result onActivityResult handles using the row that handler saved. Two broadcast
 * receivers patch the follow state and purchase state of loaded items.
 */
package com.company.project.tabcsdy.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.view.MusicBar;
import com.company.project.tabcsdy.adapter.CsdyTwItemAdapter;
import com.company.project.tabcsdy.adapter.CsdyWtItemAdapter;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.callback.ICsdyShyDyView;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.model.CsdyTwItem;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.presenter.CsdyShyDyPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途:待解答、已解答界面
 */
public class DyFragment extends MyBaseFragment implements ICsdyShyDyView, IComAnswerView {

    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.lv_cstw)
    MyListView            lvCstw;
    @Bind(R.id.tv_yjd)
    TextView              tvYjd;
    @Bind(R.id.tv_wjd)
    TextView              tvWjd;
    @Bind(R.id.lv_data)
    ComListView           lvData;

    private int mIndex = 1;
    /**
     * Query type passed to selectAllQuestionForIndex. Which tab label maps to which value depends
     * on whether the user is an answerer; see initData and onClick.
     */
    private int type = 1; //1:已解答,2:未解答
    /**
     * One-based page number: initData, refresh and refreshAll reset it to 1, and only loadMore
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    private List<CsdyTwItem> twItems;
    private CsdyTwItemAdapter mCsdyTwItemAdapter;

    private List<CsdyWtItem> csdyWtItems;
    private CsdyWtItemAdapter mCsdyWtItemAdapter;

    private CsdyShyDyPresenter presenter;
    private ComAnswerPresenter comAnswerPresenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_csdy_dy, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set isFreshData flag triggers a full reload on return. The flag is cleared 500 ms
        // later through tvYjd's message queue rather than at once, so it stays readable for that
        // interval.
        if (ApplicationContext.isFreshData) {
            initData();
            tvYjd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationContext.isFreshData = false;
                }
            }, 500);
        }
    }

    private void addListener() {

        // Pull-down reloads both lists from page 1. Pull-up fetches only the next page of
        // questions, and onGetCsdyWtItemDatasSuccess enables it only after a full page.
        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshAll();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore();
            }
        });

        lvCstw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens KstwActivity for the tapped category, passing its id, name and description
                // as extras.
                CsdyTwItem data = twItems.get(position);
                Intent intent = new Intent(mContext, KstwActivity.class);
                intent.putExtra("typeId", data.id);
                intent.putExtra("title", data.typeName);
                intent.putExtra("description", data.description);
                startActivity(intent);
            }
        });

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, not the position, indexes csdyWtItems. MusicBar.release() runs
                // before leaving. Items with type 2 open ProDetailZdzjActivity and all others open
                // ProDetailKstwActivity, both keyed by proId.
                CsdyWtItem data = csdyWtItems.get((int) id);
                MusicBar.release();
                if (data.type == 2) {
                    Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
                    intent.putExtra("proId", data.id);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                    intent.putExtra("proId", data.id);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Registers the follow-state and purchase receivers on mContext; onDestroy unregisters
        // them.
        mContext.registerReceiver(broadcastReceiver, new IntentFilter("com.zcxcxy.app.ATTENTION"));
        mContext.registerReceiver(buyAnswerReceiver, new IntentFilter("com.zcxcxy.app.BUYANSWER"));
        presenter = new CsdyShyDyPresenter(mContext);
        presenter.setView(this);

        comAnswerPresenter = new ComAnswerPresenter(mContext);
        comAnswerPresenter.setView(this);
        // Each call builds new lists and adapters, so earlier results are discarded rather than
        // merged.
        twItems = new ArrayList<>();
        mCsdyTwItemAdapter = new CsdyTwItemAdapter(mContext, twItems);
        lvCstw.setAdapter(mCsdyTwItemAdapter);

        csdyWtItems = new ArrayList<>();
        mCsdyWtItemAdapter = new CsdyWtItemAdapter(mContext, csdyWtItems, handler);
        lvData.setAdapter(mCsdyWtItemAdapter);

        pageNum = 1;

        tvYjd.setTextColor(Color.parseColor("#333333"));
        tvWjd.setTextColor(Color.parseColor("#666666"));
        // A logged-in user with isAnswer "1" sees the pending tab first and starts with type 2;
        // everyone else starts on the answered tab with type 1. Either way, the left label is
        // drawn as selected in #333333.
        if (userIsLogin() && "1".equals(AppData.getInstance().getUser().isAnswer)) {
            tvYjd.setText("待抢答");
            tvWjd.setText("已解答");
            type = 2;
        } else {
            tvYjd.setText("已解答");
            tvWjd.setText("待抢答");
            type = 1;
        }
        // Categories and the first page of questions are requested together, and their results
        // arrive separately through onGetTypeDatasSuccess and onGetCsdyWtItemDatasSuccess.
        presenter.selectAllQuestionType();
        presenter.selectAllQuestionForIndex(AppData.getInstance().getUserId(), type, pageNum, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_yjd, R.id.tv_wjd})
    public void onClick(View view) {
        // Each label keeps the tab meaning set in initData, so its type depends on the answerer
        // check. An answerer tapping tvYjd gets type 2 and anyone else gets type 1; tvWjd gives
        // the opposite. Only the question list is reloaded, not the categories.
        switch (view.getId()) {
            case R.id.tv_yjd:
                tvYjd.setTextColor(Color.parseColor("#333333"));
                tvWjd.setTextColor(Color.parseColor("#666666"));
                if (userIsLogin() && "1".equals(AppData.getInstance().getUser().isAnswer)) {
                    type = 2;
                } else {
                    type = 1;
                }
                refresh();
                break;
            case R.id.tv_wjd:
                tvYjd.setTextColor(Color.parseColor("#666666"));
                tvWjd.setTextColor(Color.parseColor("#333333"));
                if (userIsLogin() && "1".equals(AppData.getInstance().getUser().isAnswer)) {
                    type = 1;
                } else {
                    type = 2;
                }
                refresh();
                break;
        }
    }

    /**
     * Both lists are cleared before asking again, because both result callbacks append rather than
     * replace.
     */
    private void refreshAll() {
        pageNum = 1;
        csdyWtItems.clear();
        // mCsdyWtItemAdapter never receives notifyDataSetChanged in this class; every change to
        // csdyWtItems is followed by toPlay(-1) instead.
        mCsdyWtItemAdapter.toPlay(-1);
        twItems.clear();
        mCsdyTwItemAdapter.notifyDataSetChanged();

        presenter.selectAllQuestionType();
        presenter.selectAllQuestionForIndex(AppData.getInstance().getUserId(), type, pageNum, pageSize);
    }

    /**
     * Keeps the category list and reloads only page 1 of questions for the current type.
     */
    private void refresh() {
        pageNum = 1;
        csdyWtItems.clear();
        mCsdyWtItemAdapter.toPlay(-1);

        presenter.selectAllQuestionForIndex(AppData.getInstance().getUserId(), type, pageNum, pageSize);
    }

    private void loadMore() {
        // The page advances before the request, for example from 1 to 2, and
        // onGetCsdyWtItemDatasSuccess appends the returned rows.
        pageNum++;
        presenter.selectAllQuestionForIndex(AppData.getInstance().getUserId(), type, pageNum, pageSize);
    }

    @Override
    public void onGetTypeDatasSuccess(List<CsdyTwItem> datas) {
        // A null or empty result leaves the current category list untouched.
        if (datas != null && datas.size() > 0) {
            twItems.addAll(datas);
            mCsdyTwItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> datas) {
        // The views may already be unbound, and therefore null, when the request returns, so the
        // callback stops here.
        if (pullRefreshScrollview == null) {
            return;
        }
        if (datas != null && datas.size() > 0) {
            // A short page marks the end. With pageSize 15, a page of 15 items keeps pull-up
            // enabled (BOTH), while 9 items or none allow only pull-down.
            if (datas.size() < pageSize) {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            csdyWtItems.addAll(datas);
            mCsdyWtItemAdapter.toPlay(-1);
        } else {
            pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void onAttentionSuccess(int pos) {
        // Announces the new follow state for the expert of the row at pos by broadcast, rather
        // than changing the item directly.
        CsdyWtItem item = csdyWtItems.get(pos);
        ComAnswer answer = item.answer;
        BroadcastUtils.sendAttentionBroadcast(mContext, answer.memberId + "", true);
    }

    @Override
    public void onFinish() {
        // Stops the refresh indicator; this is skipped once the views are unbound.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    /**
     * Receives row actions from CsdyWtItemAdapter, with the row index in arg1. what 1 follows the
     * row's expert, and what 2 sends a listen request; both require login.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://关注
                    if (userIsLogin(true)) {
                        int pos = msg.arg1;
                        CsdyWtItem item = csdyWtItems.get(pos);
                        presenter.attentionExpert(getUserId(), item.answer.memberId + "", pos);
                    }
                    break;
                case 2: //收听
                    // These fields are saved before the login check. toPay and onActivityResult
                    // read them later, so they must name the row the listen request came from.
                    position = msg.arg1;
                    csdyWtItem = csdyWtItems.get(position);
                    if (userIsLogin(true)) {
                        comAnswerPresenter.eavesdroppingAnswer(getUserId(), csdyWtItem.id, csdyWtItem.answer.id, position);
                    }
                    break;
            }
        }
    };

    /**
     * Request code for the payment screen, matched in onActivityResult.
     */
    private static final int TO_PAY_FLAG = 0X66;
    private CsdyWtItem csdyWtItem;
    private int position = 0;

    private void toPay(String orderNo) {
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        // Reads the listen price from the item that handler saved, so a what-2 message must come
        // before this call.
        intent.putExtra("price", csdyWtItem.answer.listenPrice);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    @Override
    public void onGetDataSuccess(EavesdroppingAnswer answer, int position) {
        // Answer text or a voice URL means the answer is available, so it is attached to the item
        // and its row is passed to toPlay. Otherwise, an order number opens the payment screen. If
        // none of these is present, nothing happens.
        if (answer != null) {
            CsdyWtItem csdyWtItem = csdyWtItems.get(position);
            if (!StringUtils.isEmpty(answer.content)) {
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            } else if (answer != null && answer.voice != null && !StringUtils.isEmpty(answer.voice.voiceUrl)) {
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            } else if (!StringUtils.isEmpty(answer.orderno)) {
                toPay(answer.orderno);
            }
        }
    }

    //监听关注状态变化
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Follow-state change for one expert. A true flag sets attention to 1 and a false flag
            // sets it to 0 on every loaded item answered by that memberId. The flag defaults to
            // true when absent, and an empty memberId is ignored.
            String memberId = intent.getStringExtra("memberId");
            boolean flag = intent.getBooleanExtra("flag", true);
            if (!StringUtils.isEmpty(memberId)) {
                if (flag) {
                    for (CsdyWtItem temp : csdyWtItems) {
                        if (temp.answer != null && memberId.equals(temp.answer.memberId)) {
                            temp.answer.attention = 1;
                        }
                    }
                } else {
                    for (CsdyWtItem temp : csdyWtItems) {
                        if (temp.answer != null && memberId.equals(temp.answer.memberId)) {
                            temp.answer.attention = 0;
                        }
                    }
                }
                mCsdyWtItemAdapter.toPlay(-1);
            }
        }
    };

    private BroadcastReceiver buyAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both ids default to -1 when missing. Each item matching both the question id and the
            // answer id is marked as bought, and the adapter is refreshed after each match.
            int questionId = intent.getIntExtra("questionId", -1);
            int answerId = intent.getIntExtra("answerId", -1);

            for (CsdyWtItem temp : csdyWtItems) {
                if (temp.answer != null && temp.id == questionId && temp.answer.id == answerId) {
                    temp.answer.isBuy = 1;
                    mCsdyWtItemAdapter.toPlay(-1);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the payment screen counts. It announces the purchase by broadcast,
        // then repeats the listen request for the saved row, whose reply goes through
        // onGetDataSuccess again.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TO_PAY_FLAG:
                    //发送广播
                    BroadcastUtils.sendBuyAnswerBroadcast(mContext, csdyWtItem.id, csdyWtItem.answer.id);
                    comAnswerPresenter.eavesdroppingAnswer(getUserId(), csdyWtItem.id, csdyWtItem.answer.id, position);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Passes -1 to the adapter before pausing, the same call made after list changes.
        mCsdyWtItemAdapter.toPlay(-1);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registrations made in initData.
        mContext.unregisterReceiver(broadcastReceiver);
        mContext.unregisterReceiver(buyAnswerReceiver);
        super.onDestroy();
    }
}
