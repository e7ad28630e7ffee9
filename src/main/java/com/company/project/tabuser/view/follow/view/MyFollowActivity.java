/*
 * Shows the user's followed items in a paged pull-to-refresh list backed by FollowAdapter and
 * FollowPresenter. initView asks the presenter for page 1, then makes pull-down reload from page 1
 * and pull-up fetch pageNum. onLoadSucceed replaces or appends rows, advances pageNum and turns
 * off pull-up once the last page is in. Tapping a row opens ZjdylbActivity for it, and
 * onCancelSucceed drops a row after an unfollow and broadcasts the change.
 */
package com.company.project.tabuser.view.follow.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabuser.view.follow.callback.IFollowView;
import com.company.project.tabuser.view.follow.model.FollowBean;
import com.company.project.tabuser.view.follow.presenter.FollowPresenter;
import com.company.project.tabuser.view.follow.view.adaoter.FollowAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 功    能：我的关注
 */
public class MyFollowActivity extends MyBaseActivity implements IFollowView {


    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;

    /**
     * pageNum holds the next page to request, starting at 1; onLoadSucceed moves it forward and
     * pull-down resets it.
     */
    private int pageNum = 1;
    private ListView listView;
    private FollowAdapter adapter;
    private FollowPresenter presenter;

    public static void go(Context mContext) {
        Intent intent = new Intent(mContext, MyFollowActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        setTitle("我的关注");

        initView();
    }

    private void initView() {
        presenter = new FollowPresenter(mContext);
        presenter.setFollowView(this);
        presenter.loadData(getUserId_2(), pageNum);

        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);

        adapter = new FollowAdapter(mContext, presenter);
        refreshListView.setAdapter(adapter);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                presenter.loadData(getUserId_2(), pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadData(getUserId_2(), pageNum);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is one higher than the data index, so position 1 reads item
                // 0; the row's getProfessorId and user name go to the next screen.
                FollowBean.ListBean data = (FollowBean.ListBean) adapter.getDatas().get(position - 1);
                Intent intent = new Intent(mContext, ZjdylbActivity.class);
                intent.putExtra("id", data.getProfessorId());
                intent.putExtra("userName" , data.getUserName());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onLoadSucceed(FollowBean datas) {
        // Page 1 replaces the list and any later page is appended. Example with 3 pages: after
        // page 1 the mode is BOTH and pageNum becomes 2; after page 3 the mode is PULL_FROM_START
        // and pageNum stays 3, so pull-up is no longer offered.
        if (pageNum == 1) {
            adapter.setDatas(datas.getList());
        } else {
            adapter.addDatas(datas.getList());
        }

        refreshListView.onRefreshComplete();
        PullToRefreshBase.Mode mode = datas.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START
                : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        if (pageNum < datas.getPages()) {
            pageNum++;
        }
    }

    @Override
    public void onCancelSucceed(String position) {
        // position is the adapter index as decimal text; the row is read before removal so its
        // getProfessorId value can go out in the unfollow broadcast.
        FollowBean.ListBean data = (FollowBean.ListBean) adapter.getDatas().get(Integer.valueOf(position));
        BroadcastUtils.sendAttentionBroadcast(mContext, data.getProfessorId() + "", false);
        adapter.removeData(position);
    }

    @Override
    public void onFinish() {
        // Stops the refresh indicator when the presenter reports a finished load request.
        refreshListView.onRefreshComplete();
    }
}
