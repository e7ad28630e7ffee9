/*
 * Lists the user's cashback records with pull-to-refresh paging. onCreate requests page 1 through
 * the presenter; pull-down reloads from page 1 and pull-up asks for the next page. Each successful
 * page either replaces or extends the adapter's data, sets which pull directions are allowed and
 * advances the page counter, while onFinish closes the refresh indicator after each request.
 */
package com.company.project.tabuser.view.vip.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.vip.callback.IVIPTurnbackRecordView;
import com.company.project.tabuser.view.vip.model.VIPTurnbackRecordInfo;
import com.company.project.tabuser.view.vip.present.VIPTurnbackRecordPresenter;
import com.company.project.tabuser.view.vip.view.adapter.VIPTurnbackRecordAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class VIPTurnbackActivity extends MyBaseActivity implements IVIPTurnbackRecordView, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.refresh_listView)
    PullToRefreshListView mRefreshListView;

    /**
     * Page the next load asks for, starting at 1; it advances only after a full page, so pull-up
     * requests the page after the last full one.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private VIPTurnbackRecordAdapter mVIPTurnbackRecordAdapter;
    private VIPTurnbackRecordPresenter mVIPTurnbackRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_turnback);
        ButterKnife.bind(this);
        mAbTitle.setText("返现记录");
        mVIPTurnbackRecordPresenter = new VIPTurnbackRecordPresenter(mContext, this);
        initView();
        mVIPTurnbackRecordPresenter.onLoadData(getUserId_2(), pageNum);
    }

    private void initView() {
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshListView.setOnRefreshListener(this);
        mVIPTurnbackRecordAdapter = new VIPTurnbackRecordAdapter(mContext);
        mRefreshListView.setAdapter(mVIPTurnbackRecordAdapter);
    }

    @OnClick(R.id.ab_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadVIPTurnbackRecordInfoSuccess(List<VIPTurnbackRecordInfo> mVIPTurnbackRecordInfos) {
        // Closed here as well as in onFinish.
        mRefreshListView.onRefreshComplete();
        // An empty page keeps the current list, pull mode and page number; e.g. when the previous
        // page held exactly 15 records, the next pull-up returns nothing and only the toast
        // appears.
        if (mVIPTurnbackRecordInfos == null || mVIPTurnbackRecordInfos.size() == 0) {
            showToast("没有数据");
            return;
        }

        // pageNum is 1 after onCreate or a pull-down, so those results replace the list; later
        // pages are appended.
        if (pageNum <= 1) {
            mVIPTurnbackRecordAdapter.setDatas(mVIPTurnbackRecordInfos);
        } else {
            mVIPTurnbackRecordAdapter.addDatas(mVIPTurnbackRecordInfos);
        }

        // A page of fewer than 15 results is the last and allows only pull-down. A full page of 15
        // also enables pull-up.
        PullToRefreshBase.Mode mode = mVIPTurnbackRecordInfos.size() < 15 ? PullToRefreshBase.Mode.PULL_FROM_START
                : PullToRefreshBase.Mode.BOTH;
        mRefreshListView.setMode(mode);

        // 15 or more results move to the next page. A shorter page leaves pageNum unchanged, and
        // pull-up is off until a pull-down reloads page 1.
        if (mVIPTurnbackRecordInfos.size() >= 15) {
            pageNum++;
        }
    }

    @Override
    public void onFinish() {
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        mVIPTurnbackRecordPresenter.onLoadData(getUserId_2(), pageNum);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNum was already advanced by the last full page, e.g. 2 after a first page of 15, so
        // no increment is needed here.
        mVIPTurnbackRecordPresenter.onLoadData(getUserId_2(), pageNum);
    }
}
