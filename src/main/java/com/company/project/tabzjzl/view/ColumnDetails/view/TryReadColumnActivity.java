/*
 * Shows a column's trial-read articles in a pull-to-refresh list and opens an article's details
 * when a row is tapped. go passes the column id as a string along with the title, price type and
 * year price, and those last three are passed on unchanged to ArticleDetailsActivity. Loading goes
 * through the presenter, whose success callback replaces the whole adapter contents. onCreate
 * loads once through initView and onStart loads again, so a fresh launch issues two requests.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ITryReadColumnView;
import com.company.project.tabzjzl.view.ColumnDetails.model.TryReadColumnInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.TryReadColumnInfoPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.TryReadColumnAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/** 试读专栏详情页面*/

public class TryReadColumnActivity extends MyBaseActivity implements ITryReadColumnView,PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.refresh_listView)
    PullToRefreshListView mRefreshListView;
    private String columnId ;
    private TryReadColumnInfoPresenter mTryReadColumnInfoPresenter;
    private TryReadColumnAdapter mTryReadColumnAdapter;
    private List<TryReadColumnInfo> mTryReadColumnInfos;

    private String columnTitle; //专栏标题
    private String priceType;   //购买类型
    private String yearPrice;   //购买价格

    public static void go(Context context,int columnId,String columnTitle,String priceType,String yearPrice){
        Intent intent = new Intent(context,TryReadColumnActivity.class);
        // Converted to a string because initView reads it back with getString and the presenter
        // takes a string id.
        intent.putExtra("columnId",columnId+"");
        intent.putExtra("columnTitle",columnTitle);
        intent.putExtra("priceType",priceType);
        intent.putExtra("yearPrice",yearPrice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tryread_column);
        ButterKnife.bind(this);
        columnTitle = getString("columnTitle");
        priceType = getString("priceType");
        yearPrice = getString("yearPrice");
        mAbTitle.setText(columnTitle);
        // The presenter must exist before initView, which issues the first load.
        mTryReadColumnInfoPresenter = new TryReadColumnInfoPresenter(mContext,this);
        initView();
        setListener();
    }

    private void setListener() {
        mRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes list position 0, so the adapter index is
                // position minus one; tapping position 1 opens adapter item 0.
                TryReadColumnInfo mTryReadColumnInfo = (TryReadColumnInfo) mTryReadColumnAdapter.getItem(position-1);
                ArticleDetailsActivity.go(mContext,mTryReadColumnInfo.getId(),priceType,yearPrice,columnTitle);
            }
        });
    }

    /**
     * Runs after onCreate and on every return to the foreground, so the list is refetched each
     * time it becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadData(getUserId_2(),columnId);
    }

    private void initView() {
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshListView.setOnRefreshListener(this);
        mTryReadColumnAdapter = new TryReadColumnAdapter(mContext);
        mRefreshListView.setAdapter(mTryReadColumnAdapter);
        // Assigned here, before the first load, and onStart runs after onCreate, so its load also
        // sees this value.
        columnId = getString("columnId");
        loadData(getUserId_2(),columnId);
    }

    private void loadData(String memberId,String columnId){
        mTryReadColumnInfoPresenter.onLoadData(memberId,columnId);
    }

    @OnClick(R.id.ab_back)
    public void onClick() {
        finish();
    }

    /**
     * There is no paging: a non-empty result always replaces the list. A result of 15 or more sets
     * BOTH, and fewer sets PULL_FROM_START; 20 items allow pull-up, 8 do not. An empty or null
     * result only shows a toast and leaves the current rows as they are.
     */
    @Override
    public void onLoadTryReadColumnInfoSuccesss(List<TryReadColumnInfo> columnDetailInfos) {
        mRefreshListView.onRefreshComplete();
        if (columnDetailInfos != null && columnDetailInfos.size()!=0) {
            mTryReadColumnAdapter.setDatas(columnDetailInfos);
            // 设置下一个mode
            PullToRefreshBase.Mode mode = columnDetailInfos.size() < 15 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mRefreshListView.setMode(mode);
        }else{
            showToast("没有数据");
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadData(getUserId_2(),columnId);
    }

    /**
     * Pull-up makes the same request as pull-down, with no page argument, so it fetches the same
     * list again rather than a next page.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        loadData(getUserId_2(),columnId);
    }
}
