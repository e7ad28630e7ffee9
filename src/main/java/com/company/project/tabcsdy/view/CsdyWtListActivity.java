/*
 * Shows a paged question list in a pull-to-refresh scroll view and lets the user follow an
 * answer's expert or pay to hear an answer. Rows report taps through the Handler, with msg.what
 * choosing the action and arg1 holding the row index. The handler calls the presenters, whose
 * callbacks update datas, the list shared with the adapter. Two broadcast receivers, registered in
 * initData and unregistered in onDestroy, patch follow and purchase state on matching items.
 * Paying opens a settlement screen, and an OK result requests the answer again for the remembered
 * item.
 */
package com.company.project.tabcsdy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.view.MusicBar;
import com.company.project.tabcsdy.adapter.CsdyWtItemAdapter;
import com.company.project.tabcsdy.callback.IComAnswerView;
import com.company.project.tabcsdy.callback.ICsdyWtListView;
import com.company.project.tabcsdy.model.ComAnswer;
import com.company.project.tabcsdy.model.CsdyWtItem;
import com.company.project.tabcsdy.model.EavesdroppingAnswer;
import com.company.project.tabcsdy.presenter.ComAnswerPresenter;
import com.company.project.tabcsdy.presenter.CsdyWtListPresenter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.widget.ComListView;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出手点拨问题列表
 */

public class CsdyWtListActivity extends MyBaseActivity implements ICsdyWtListView, IComAnswerView {
    /**
     * Request code for the settlement screen, checked in onActivityResult.
     */
    private final static int TO_PAY_FLAG = 0X67;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @Bind(R.id.lv_data)
    ComListView lvData;

    /**
     * Page index starting at 1: refresh resets it to 1 and loadMore increments it before each
     * request.
     */
    private int pageNum = 1;
    /**
     * Also used as the threshold: a page shorter than this turns off pull-up loading.
     */
    private int pageSize = 15;//默认分页条数：15

    private CsdyWtItemAdapter mCsdyWtItemAdapter;
    private List<CsdyWtItem> datas;
    private CsdyWtListPresenter presenter;
    private ComAnswerPresenter comAnswerPresenter;
    /**
     * Item and row of the last paid-listen tap, set by handler case 2. toPay and onActivityResult
     * read them, so that case must run before either.
     */
    private CsdyWtItem csdyWtItem;
    private int position = 0;
    /**
     * 获取Handler 实例对象
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.arg1 is a row index into datas, so it must still be valid when the message is
            // handled.
            switch (msg.what) {
                case 1://关注专家
                    if (userIsLogin(true)) {
                        int pos = msg.arg1;
                        CsdyWtItem item = datas.get(pos);
                        // memberId becomes a String by concatenation, and pos is passed on so
                        // onAttentionSuccess can find the same item.
                        presenter.attentionExpert(getUserId_2(),item.answer.memberId+"",pos);
                    }
                    break;
                case 2://付费旁听专家回答
                    // position and csdyWtItem are stored before the login check, so they change
                    // even when the user is not logged in.
                    position = msg.arg1;
                    csdyWtItem = datas.get(position);
                    if(userIsLogin(true)){
                        comAnswerPresenter.eavesdroppingAnswer(getUserId_2(),csdyWtItem.id,csdyWtItem.answer.id,position);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 关注专家后发送对应的广播
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String memberId = intent.getStringExtra("memberId");
            // A missing flag defaults to true, which sets attention to 1; false sets 0. Every item
            // whose answer has this memberId is updated, because one expert can answer several
            // questions.
            boolean flag = intent.getBooleanExtra("flag", true);
            if (!StringUtils.isEmpty(memberId)) {
                if (flag) {
                    for(CsdyWtItem temp:datas){
                        if(temp.answer!=null&&memberId.equals(temp.answer.memberId)){
                            temp.answer.attention = 1;
                        }
                    }
                } else {
                    for(CsdyWtItem temp:datas){
                        if(temp.answer!=null&&memberId.equals(temp.answer.memberId)){
                            temp.answer.attention = 0;
                        }
                    }
                }
                // Called once after all matches are updated, and only when memberId is non-empty.
                mCsdyWtItemAdapter.toPlay(-1);
            }
        }
    };
    /**
     *问题对应的回答被购买之后发送对应的广播
     */
    private BroadcastReceiver buyAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which then matches only items whose id is also -1.
            int questionId = intent.getIntExtra("questionId",-1);
            int answerId = intent.getIntExtra("answerId",-1);
            for(CsdyWtItem temp:datas){
                // Both the question id and the answer id must match, and toPlay(-1) runs once for
                // each matching item.
                if(temp.answer!=null&&temp.id==questionId&&temp.answer.id==answerId){
                    temp.answer.isBuy = 1;
                    mCsdyWtItemAdapter.toPlay(-1);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdy_wt_list);
        // Binding must come before initData and addListener, because both use the bound views.
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void addListener() {
        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore();
            }
        });

       lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The row id is used as the index into datas. Type 2 opens ProDetailZdzjActivity
               // and any other type opens ProDetailKstwActivity, each given the question id as
               // proId.
               CsdyWtItem data = datas.get((int)id);
               MusicBar.release();
               if(data.type==2){
                   Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
                   intent.putExtra("proId",data.id);
                   startActivity(intent);
               }else {
                   Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                   intent.putExtra("proId",data.id);
                   startActivity(intent);
               }
           }
       });
    }

    private void loadMore() {
        // The next page's items are appended by onGetCsdyWtItemDatasSuccess.
        pageNum++;
        presenter.selectAllRecommendQuestionForPage(getUserId_2(),pageNum,pageSize);
    }

    private void refresh() {
        pageNum = 1;
        // Clearing first makes the first page replace the list instead of appending to it. The
        // adapter shares this list, so toPlay(-1) then runs on the emptied list.
        datas.clear();
        MusicBar.release();
        mCsdyWtItemAdapter.toPlay(-1);
        presenter.selectAllRecommendQuestionForPage(getUserId_2(),pageNum,pageSize);
    }

    private void initData() {
        // Both receivers are registered on mContext, and onDestroy must unregister these same
        // instances.
        mContext.registerReceiver(broadcastReceiver,new IntentFilter("com.zcxcxy.app.ATTENTION"));
        mContext.registerReceiver(buyAnswerReceiver,new IntentFilter("com.zcxcxy.app.BUYANSWER"));
        presenter = new CsdyWtListPresenter(mContext);
        presenter.setView(this);
        comAnswerPresenter = new ComAnswerPresenter(mContext);
        comAnswerPresenter.setView(this);
        // datas is assigned only here and is later only cleared or added to, so the adapter keeps
        // seeing the same list.
        datas = new ArrayList<>();
        mCsdyWtItemAdapter = new CsdyWtItemAdapter(mContext,datas,handler);
        lvData.setAdapter(mCsdyWtItemAdapter);
        presenter.selectAllRecommendQuestionForPage(getUserId_2(),pageNum,pageSize);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onGetCsdyWtItemDatasSuccess(List<CsdyWtItem> items) {
        // A null or empty result leaves the mode as it was. With pageSize 15, a page of 9 items
        // switches to pull-down only, while 15 items keeps both directions.
        if(items!=null&&items.size()>0){
            if(items.size()<pageSize){
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
            }
            datas.addAll(items);
            mCsdyWtItemAdapter.toPlay(-1);
        }
    }

    @Override
    public void onFinish() {
        // Ends the refresh state started by either pull direction.
        if(pullRefreshScrollview!=null){
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    @Override
    public void onAttentionSuccess(int pos) {
        CsdyWtItem item = datas.get(pos);
        ComAnswer answer = item.answer;
        // The item's attention field is not changed here; in this class it changes only in
        // broadcastReceiver.
        BroadcastUtils.sendAttentionBroadcast(mContext,answer.memberId+"",true);
    }

    private void toPay(String orderNo){
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        // Reads the csdyWtItem field set by handler case 2, not a parameter.
        intent.putExtra("price",csdyWtItem.answer.listenPrice);
        intent.putExtra("orderNo",orderNo);
        startActivityForResult(intent,TO_PAY_FLAG);
    }
    /**
     * 获取回答的信息
     * @param answer
     */
    @Override
    public void onGetDataSuccess(EavesdroppingAnswer answer, int position) {
        // Text content is checked first, then the voice URL; either one stores the answer on the
        // item and calls toPlay for its row. Only when both are missing does a non-empty order
        // number open payment, and otherwise nothing happens.
        if(answer!=null){
            CsdyWtItem csdyWtItem = datas.get(position);
            if(!StringUtils.isEmpty(answer.content)){
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            }else if(answer!=null&&answer.voice!=null&&!StringUtils.isEmpty(answer.voice.voiceUrl)){
                csdyWtItem.answer.eavesdroppingAnswer = answer;
                mCsdyWtItemAdapter.toPlay(position);
            }else if(!StringUtils.isEmpty(answer.orderno)){
                toPay(answer.orderno);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful payment, broadcasts the purchase for the stored item and requests its
        // answer again at the stored position, so onGetDataSuccess can now find content or voice.
        if(resultCode==RESULT_OK&&requestCode==TO_PAY_FLAG){
            BroadcastUtils.sendBuyAnswerBroadcast(mContext,csdyWtItem.id,csdyWtItem.answer.id);
            comAnswerPresenter.eavesdroppingAnswer(getUserId_2(),csdyWtItem.id,csdyWtItem.answer.id,position);
        }

    }

    @Override
    protected void onStop() {
        mCsdyWtItemAdapter.toPlay(-1);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mContext.unregisterReceiver(broadcastReceiver);
        mContext.unregisterReceiver(buyAnswerReceiver);
        super.onDestroy();
    }
}
