/*
 * Lists live sessions page by page and lets the user open a session's details or book it. Pull-up
 * fetches the next page and pull-down starts again from page 1. Requests go through
 * LiveListPresenter and results come back through the ILiveListView callbacks, while datas is the
 * list the adapter draws. A row click or a booking message first records the row in infoRows or
 * orderRows, and the matching success callback acts only if that row is still pending, so after
 * refresh clears all three lists, older replies are ignored.
 */
package com.company.project.tabhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.adapter.LiveModelItemAdapter;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabhome.bean.QueryAppMoreLiveBean;
import com.company.project.tabhome.callback.ILiveListView;
import com.company.project.tabhome.model.LiveModel;
import com.company.project.tabhome.presenter.LiveListPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class LiveListActivity extends MyBaseActivity implements ILiveListView {
    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.lv_data)
    MyListView lvData;
    @Bind(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    private LiveListPresenter presenter;
    private LiveModelItemAdapter liveModelItemAdapter;
    private List<LiveModel> datas;
    // Rows whose detail or booking request is still awaiting a reply.
    private List<LiveModel> infoRows = new ArrayList<LiveModel>();
    private List<LiveModel> orderRows = new ArrayList<LiveModel>();
    /**
     * pageNum starts at 1 and names the last page requested, and pageSize 6 is sent with every
     * list request.
     */
    private int pageNum = 1;
    private int pageSize = 6;
    /**
     * Given to the adapter in initData. A message with what 100 carries a row index in arg1 and
     * starts a booking for that row, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 预约消息，arg1 为列表位置
                case 100:
                    toYyLive(msg.arg1);
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ButterKnife.bind(this);

        // initData must run before addListener, since the listeners use the presenter, datas and
        // adapter it creates.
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
                LiveModel data = datas.get((int) id);
                // Marks the row pending. Clicking twice before the reply adds it twice, so each of
                // two replies removes one entry and opens the detail.
                infoRows.add(data);
                presenter.queryAppLiveInfo(getUserId_2(), data.id, position);
            }
        });
    }

    private void loadMore() {
        // Incremented before the request, so after the first page a pull-up asks for page 2, and
        // the new rows are appended in onGetDatasSuccess.
        pageNum++;
        presenter.queryAppMoreLive(getUserId_2(), pageNum, pageSize);
    }

    private void refresh() {
        pageNum = 1;
        // Emptying the pending lists makes replies to earlier detail or booking requests fail the
        // pending check, so they are ignored. The list on screen stays empty until page 1 arrives.
        datas.clear();
        infoRows.clear();
        orderRows.clear();
        liveModelItemAdapter.notifyDataSetChanged();
        presenter.queryAppMoreLive(getUserId_2(), pageNum, pageSize);
    }

    private void initData() {
        abTitle.setText("直播列表");
        presenter = new LiveListPresenter(mContext);
        presenter.setView(this);

        datas = new ArrayList<LiveModel>();
        liveModelItemAdapter = new LiveModelItemAdapter(mContext, datas, handler);
        lvData.setAdapter(liveModelItemAdapter);

        presenter.queryAppMoreLive(getUserId_2(), pageNum, pageSize);
    }

    @OnClick(R.id.ab_back)
    public void onViewClicked() {
        finish();
    }

    public static void GO(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 查找APP首页更多直播列表返回
     *
     * @param liveModels
     */
    @Override
    public void onGetDatasSuccess(QueryAppMoreLiveBean liveModels) {
        // A null reply or an empty page changes neither the pull mode nor the list.
        if (liveModels != null) {
            if (liveModels.returnMap.list.size() > 0) {
                // Here pages is compared with the page just requested. With pages 3, pageNum 1 or
                // 2 keeps pull-up, and pageNum 3 leaves pull-down only, so pull-up cannot ask for
                // page 4.
                if (pageNum < liveModels.returnMap.pages) {
                    pullRefreshScrollview.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    pullRefreshScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                datas.addAll(liveModels.returnMap.list);
                liveModelItemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onQueryAppLiveInfoSuccess(LiveModel liveModel, int pos) {
        if (liveModel != null) {
            // pos indexes datas as it is when the reply arrives; a reply whose row is no longer
            // there is dropped. Only these five fields are copied, and the rest of the row is kept.
            if (pos >= datas.size() || !infoRows.remove(datas.get(pos))) {
                return;
            }
            LiveModel data = datas.get(pos);
            data.isOrder = liveModel.isOrder;
            data.markCount = liveModel.markCount;
            data.status = liveModel.status;
            data.title = liveModel.title;
            data.description = liveModel.description;
            liveModelItemAdapter.notifyDataSetChanged();

            //跳转至直播详情页
            turToLiveDetailActivity(data);
        }
    }

    @Override
    public void onOrderAppLiveSuccess(int pos) {
        // Same pending check as the detail reply: pos must be in range, and the row at pos must
        // still be waiting in orderRows.
        if (pos >= datas.size() || !orderRows.remove(datas.get(pos))) {
            return;
        }
        LiveModel liveModel = datas.get(pos);
        liveModel.isOrder = 1;
        // markCount is a string that must hold a decimal integer, or Integer.valueOf throws. For
        // example, "12" is stored back as "13".
        int temp = Integer.valueOf(liveModel.markCount);
        temp++;
        liveModel.markCount = temp + "";
        liveModelItemAdapter.notifyDataSetChanged();

        //发送预约成功广播
        BroadcastUtils.sendZhbOrderBroadcast(mContext, liveModel.id);
    }

    @Override
    public void onFinish() {
        // Skips the call when the field is null, as it is after the view binder's unbind.
        if (pullRefreshScrollview != null) {
            pullRefreshScrollview.onRefreshComplete();
        }
    }

    //点击预约
    private void toYyLive(int arg1) {
        if (!userIsLogin(true)) {
            return;
        }
        LiveModel liveModel = datas.get(arg1);
        // Only a session with status 0 that is not booked (isOrder 0) gets booked. Other rows are
        // ignored without feedback, and arg1 must be a valid index into datas.
        if ((liveModel.status == 0) && (liveModel.isOrder == 0)) {
            orderRows.add(liveModel);
            presenter.orderAppLive(getUserId_2(), liveModel.id, arg1);
        }
    }

    private void turToLiveDetailActivity(LiveModel data) {
        if (!userIsLogin(true)) {
            return;
        }

        // Status 0 only shows a toast. Any other status opens LiveDetail2Activity with the session
        // id as the activityId extra.
        if (data.status == 0) {
            Toast.makeText(mContext, "直播未开始", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(mContext, LiveDetail2Activity.class);
            intent.putExtra("activityId", data.id);
            startActivity(intent);
        }
    }
}
