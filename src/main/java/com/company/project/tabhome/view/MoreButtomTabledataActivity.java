/*
 * Paged column list inside a pull-to-refresh scroll view. datas is the one list shared with the
 * adapter. Pulling down clears it and requests page 1, pulling up requests the next page, and
 * onGetDatasSuccess appends each page that arrives. Pull-up is switched off once a page returns
 * fewer than pageSize rows, and onFinish ends the refresh animation. Tapping a row opens the
 * column details with its id and bought flag.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabhome.adapter.ButtomTabledataAdapter;
import com.company.project.tabhome.callback.IMoreButtomTabledataView;
import com.company.project.tabhome.presenter.MoreButtomTabledataPresenter;
import com.company.project.tabzjzl.model.ButtomTabledata;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多专栏: 分页列表, 下拉刷新、上拉加载下一页, 点击打开专栏详情
 */
public class MoreButtomTabledataActivity extends MyBaseActivity implements IMoreButtomTabledataView {
    private PullToRefreshScrollView pullRefreshScrollview;
    private MoreButtomTabledataPresenter presenter;
    private ButtomTabledataAdapter adapter;
    private List<ButtomTabledata> datas = new ArrayList<>();
    /**
     * The page to request. It starts at 1, pull-down resets it to 1 and pull-up advances it.
     */
    private int pageNum = 1;
    /**
     * 服务器每页条数; 不足一页即为最后一页
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        setTitle("专栏");
        pullRefreshScrollview = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        MyListView lvData = (MyListView) findViewById(R.id.lv_data);
        presenter = new MoreButtomTabledataPresenter(mContext);
        presenter.setView(this);
        adapter = new ButtomTabledataAdapter(mContext, datas);
        lvData.setAdapter(adapter);

        pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                pageNum = 1;
                // Clears and notifies before the request, so page 1 never appears below rows from
                // the old list.
                datas.clear();
                adapter.notifyDataSetChanged();
                presenter.queryAppIndexFeaturePage(getUserId_2(), pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Advances before the request and is not rolled back when the page comes back
                // empty.
                pageNum++;
                presenter.queryAppIndexFeaturePage(getUserId_2(), pageNum);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes datas directly, which works because the adapter shows that same
                // list in the same order.
                ButtomTabledata data = datas.get(position);
                Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
                intent.putExtra("columnId", data.getId());
                intent.putExtra("isBuy", data.getIsBuy());
                startActivity(intent);
            }
        });

        // The first load asks for page 1 before any pull happens.
        presenter.queryAppIndexFeaturePage(getUserId_2(), pageNum);
    }

    @Override
    public void onGetDatasSuccess(List<ButtomTabledata> list) {
        if (list != null && list.size() > 0) {
            // Example: with pageSize 10, a page of 7 rows switches to pull-down only, so no
            // further page is requested; a full page of 10 keeps both directions. A null or empty
            // page changes nothing, including the mode.
            pullRefreshScrollview.setMode(list.size() < pageSize ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            datas.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        pullRefreshScrollview.onRefreshComplete();
    }
}
